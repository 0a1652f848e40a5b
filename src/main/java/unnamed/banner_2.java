/*
 * Pins a full-width image banner to the top of the activity's content, over the views already
 * there. The work is posted to the main looper, so it runs on the UI thread whichever thread
 * calls.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.game.R;

public class banner_2 {
    public static void showBanner(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ImageView banner = new ImageView(activity);
                banner.setImageResource(R.drawable.banner_2);
                // Keeps the image's aspect ratio, so the wrap-content height follows the full
                // width.
                banner.setAdjustViewBounds(true);
                activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            }
        });
    }
}
