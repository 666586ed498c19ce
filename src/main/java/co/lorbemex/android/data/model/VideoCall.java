/*
 * A Communication whose type and title are both the fixed string "video".
 */
package co.lorbemex.android.data.model;

public class VideoCall extends Communication {

    @Override
    public final String getType() {
        return "video";
    }

    @Override
    public final String getTitle() {
        return "video";
    }

}
