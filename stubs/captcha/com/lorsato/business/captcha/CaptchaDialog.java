// Stand-in for the captcha SDK's verification dialog (com.lorsato.business.captcha.CaptchaDialog):
// the real one runs the provider's challenge for appId and answers a ticket. Here the dialog's
// "Verify" button stands for a solved challenge and answers a ticket made from appId.
package com.lorsato.business.captcha;

import android.app.Activity;
import android.app.AlertDialog;

public class CaptchaDialog {
    public interface Callback {
        void onToken(String token);
    }

    private static int tickets;

    public static void show(Activity activity, String appId, Callback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("Captcha")
                .setPositiveButton("Verify", (dialog, which) -> callback.onToken("ticket-" + appId + "-" + (++tickets)))
                .show();
    }
}
