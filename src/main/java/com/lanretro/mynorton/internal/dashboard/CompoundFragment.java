/*
 * A dashboard section that hosts other sections as child fragments. getSectionInfo packs the
 * nested sections into the arguments bundle and onCreate reads them back. onCreateView inflates
 * the container layout. onViewStateRestored then adds one child fragment per nested section,
 * tagged with its id, in list order.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Compound section hosting nested MyNorton sections.
 *
 */
public class CompoundFragment extends Fragment {
    private static final String ARGS_NESTED_SECTIONS = "nested_sections";

    /**
     * Empty by default, so a fragment created without arguments adds no children.
     */
    private List<MyNorton.SectionInfo> mNestedSections = Collections.emptyList();

    /**
     * Obtain section info for a set of sections to nest within this section.
     *
     * @param id             Compound section ID.
     * @param nestedSections The sections to nest. Ordered by display order.
     * @return The section info.
     */
    static MyNorton.SectionInfo getSectionInfo(@NonNull String id, @NonNull Collection<MyNorton.SectionInfo> nestedSections) {
        final Bundle args = new Bundle();
        // Copied into an ArrayList because the bundle stores parcelable lists in that type; the
        // given order is kept.
        args.putParcelableArrayList(ARGS_NESTED_SECTIONS, new ArrayList<>(nestedSections));

        return new MyNorton.SectionInfo(id, CompoundFragment.class, args);
    }

    @Override
    public void onCreate(@Nullable final  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mNestedSections = args.getParcelableArrayList(ARGS_NESTED_SECTIONS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mynorton_fragment_compound, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Children are added only on first creation; after recreation the child fragment manager
        // restores them itself.
        if (savedInstanceState == null) {
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            for (final MyNorton.SectionInfo nestedSection : mNestedSections) {
                final String tag = nestedSection.id;

                // The fragment should only be added if it's not already added.
                if (fm.findFragmentByTag(tag) == null) {
                    // The lookup above finds only committed fragments, so it skips children
                    // restored earlier but does not see ones queued in this same transaction.
                    ft.add(R.id.nested_section_container, nestedSection.createFragment(getContext()), tag);
                }
            }

            // commitNow runs the adds synchronously, so the children exist when this callback
            // returns.
            ft.commitNow();
        }
    }
}
