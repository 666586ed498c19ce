package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in under the name the my-account facade (com.lanretro.mynorton.MyNorton) imports: an
 * annotation of the annotation library that its build names this way. It marks a method and does
 * nothing at run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface k0_2 {
}
