/*
 * A dialog that collects a star rating and, for a low one, written feedback. Builder gathers
 * texts, color resource ids and up to four listeners, and build hands the Builder itself to the
 * dialog. onCreate applies the texts and colors and wires the bar and both buttons back to this
 * class. Moving the bar calls onRatingChanged, which reports every rating and then routes it by
 * THRESHOLD. When the built-in form is used, showFeedbackForm swaps the views in place and onClick
 * either dismisses or passes the trimmed text to the form listener.
 */
package com.dalnorio.kfccolonelsclub.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.dalnorio.kfccolonelsclub.R;

/**
 * Asks for a star rating. A rating that reaches the threshold goes to the cleared listener, a
 * lower one to the failed listener, or to the feedback form when no failed listener is set.
 */
public class RatingDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    private static final float THRESHOLD = 3;

    /**
     * The dialog keeps no copies of its settings. Listener and URL changes made on the Builder
     * after build() are therefore still seen by later events.
     */
    private final Builder builder;
    private TextView titleView;
    private RatingBar ratingBar;
    private TextView formTitleView;
    private EditText feedbackView;
    private Button positiveButton;
    private Button negativeButton;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because a window feature is refused
        // once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        titleView = findViewById(R.id.rating_dialog_title);
        ratingBar = findViewById(R.id.rating_dialog_bar);
        formTitleView = findViewById(R.id.rating_dialog_form_title);
        feedbackView = findViewById(R.id.rating_dialog_feedback);
        positiveButton = findViewById(R.id.rating_dialog_positive);
        negativeButton = findViewById(R.id.rating_dialog_negative);

        titleView.setText(builder.title);
        formTitleView.setText(builder.formTitle);
        feedbackView.setHint(builder.formHint);
        // Builder stores color resource ids, not color values, and they are resolved here. Every
        // color setter must therefore be given an R.color id. The title color is used for both the
        // title and the form title.
        int titleColor = ContextCompat.getColor(getContext(), builder.titleTextColor);
        titleView.setTextColor(titleColor);
        formTitleView.setTextColor(titleColor);
        positiveButton.setTextColor(ContextCompat.getColor(getContext(), builder.positiveButtonTextColor));
        negativeButton.setTextColor(ContextCompat.getColor(getContext(), builder.negativeButtonTextColor));
        ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), builder.ratingBarColor)));
        ratingBar.setOnRatingBarChangeListener(this);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // Inclusive: a rating of 3.0 clears the threshold and 2.5 does not.
        boolean thresholdCleared = rating >= THRESHOLD;
        // The general listener hears every rating, including the failing ones. It runs before and
        // independently of the routing below.
        if (builder.ratingDialogListener != null) {
            builder.ratingDialogListener.onRatingSelected(rating, thresholdCleared);
        }
        // With a cleared rating and no cleared listener nothing else happens, and the dialog stays
        // on the bar.
        if (thresholdCleared) {
            if (builder.ratingThresholdClearedListener != null) {
                builder.ratingThresholdClearedListener.onThresholdCleared(this, rating, true);
            }
        } else if (builder.ratingThresholdFailedListener != null) {
            // A failed listener replaces the built-in form completely, so showFeedbackForm is
            // never reached while one is set.
            builder.ratingThresholdFailedListener.onThresholdFailed(this, rating, false);
        } else {
            showFeedbackForm();
        }
    }

    /**
     * Hides the title and bar and shows the form in the same window. The negative button's
     * visibility is left as it was.
     */
    private void showFeedbackForm() {
        titleView.setVisibility(View.GONE);
        ratingBar.setVisibility(View.GONE);
        formTitleView.setVisibility(View.VISIBLE);
        feedbackView.setVisibility(View.VISIBLE);
        positiveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The negative button always dismisses without reading the form. Any other click is
        // handled as a submit.
        if (view.getId() == R.id.rating_dialog_negative) {
            dismiss();
            return;
        }
        String feedback = feedbackView.getText().toString().trim();
        // Whitespace-only input trims to an empty string, so "   " is rejected with an error on
        // the field and the dialog stays open.
        if (TextUtils.isEmpty(feedback)) {
            feedbackView.setError("Please write your feedback");
            return;
        }
        // Without a form listener, a non-empty submission is dropped and the dialog just closes.
        if (builder.ratingDialogFormListener != null) {
            builder.ratingDialogFormListener.onFormSubmitted(feedback);
        }
        dismiss();
    }

    /** Opens the store page given to the Builder. */
    public void openPlaystore(Context context) {
        // Starts the activity from the caller's context, not the dialog's. Uri.parse needs a
        // non-null string, so playstoreUrl must have been set on the Builder.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
    }

    /**
     * Chained setters with no validation: each field keeps Java's default, null or 0, until it is
     * set.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String formTitle;
        private String formHint;
        private String playstoreUrl;
        private int titleTextColor;
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private int ratingBarColor;
        private RatingThresholdClearedListener ratingThresholdClearedListener;
        private RatingThresholdFailedListener ratingThresholdFailedListener;
        private RatingDialogListener ratingDialogListener;
        private RatingDialogFormListener ratingDialogFormListener;

        /**
         * Both threshold callbacks receive the dialog so the handler can dismiss it or call
         * openPlaystore. The boolean repeats the side of the threshold: true here, false for the
         * failed listener.
         */
        public interface RatingThresholdClearedListener {
            void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }

        public interface RatingThresholdFailedListener {
            void onThresholdFailed(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder positiveButtonTextColor(int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        public Builder negativeButtonTextColor(int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onThresholdCleared(RatingThresholdClearedListener listener) {
            this.ratingThresholdClearedListener = listener;
            return this;
        }

        public Builder onThresholdFailed(RatingThresholdFailedListener listener) {
            this.ratingThresholdFailedListener = listener;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            this.ratingDialogListener = listener;
            return this;
        }

        /**
         * Only used on the built-in form path, that is, after a failed rating when no failed
         * listener is set.
         */
        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.ratingDialogFormListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog that shares this same Builder instance.
         */
        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
