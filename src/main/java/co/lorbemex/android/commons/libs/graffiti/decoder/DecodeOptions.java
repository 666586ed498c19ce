/*
 * Holds a target width and height for decoding. setResize sets both together, and each stays 0
 * until it is called.
 */
package co.lorbemex.android.commons.libs.graffiti.decoder;

public final class DecodeOptions {

    private int resizeWidth;
    private int resizeHeight;

    public final int getResizeWidth() {
        return this.resizeWidth;
    }

    public final int getResizeHeight() {
        return this.resizeHeight;
    }

    public final void setResize(int width, int height) {
        this.resizeWidth = width;
        this.resizeHeight = height;
    }
}
