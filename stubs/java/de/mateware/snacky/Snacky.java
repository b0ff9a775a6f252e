// Stand-in for the Snacky library: builds a material Snackbar on the activity's content view.
package de.mateware.snacky;

import android.app.Activity;
import com.google.android.material.snackbar.Snackbar;

public class Snacky {
    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Activity activity;
        private CharSequence text;
        private int duration;
        private int actionText;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setActionText(int actionText) {
            this.actionText = actionText;
            return this;
        }

        /**
         * Unlike Snacky's warning, which also shows a warning icon, this sets only a fixed orange
         * background and gives the action an empty click listener.
         */
        public Snackbar warning() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
            snackbar.getView().setBackgroundColor(0xFFFFA726);
            snackbar.setAction(actionText, v -> { });
            return snackbar;
        }
    }
}
