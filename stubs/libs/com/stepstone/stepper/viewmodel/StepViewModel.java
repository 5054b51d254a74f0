// Stand-in for the material stepper (not served): what a step's tab shows.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

/**
 * Keeps only a title; the library's view model also holds a subtitle and button labels.
 */
public class StepViewModel {
    private final CharSequence title;

    StepViewModel(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleRes) {
            this.title = context.getString(titleRes);
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(title);
        }
    }
}
