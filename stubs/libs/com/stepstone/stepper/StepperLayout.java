// Stand-in for the material stepper (not served): a tab strip, a pager of steps and back/next buttons that verify and move between steps
// (the buttons hidden where the layout sets ms_showBottomNavigation="false", as the library reads it).
package com.stepstone.stepper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.stepstone.stepper.adapter.StepAdapter;

public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    public class OnNextClickedCallback {
        public void goToNextStep() {
            if (currentStep < adapter.getCount() - 1) {
                selectStep(currentStep + 1);
            }
        }
    }

    public class OnBackClickedCallback {
        public void goToPrevStep() {
            if (currentStep > 0) {
                selectStep(currentStep - 1);
            } else {
                listener.onReturn();
            }
        }
    }

    public class OnCompleteClickedCallback {
        public void complete() {
            listener.onCompleted(nextButton);
        }
    }

    private static final StepperListener NULL_LISTENER = new StepperListener() {
        @Override public void onCompleted(View completeButton) { }
        @Override public void onError(VerificationError verificationError) { }
        @Override public void onStepSelected(int newStepPosition) { }
        @Override public void onReturn() { }
    };

    private final LinearLayout tabs;
    private final ViewPager pager;
    private final Button backButton;
    private final Button nextButton;
    private StepAdapter adapter;
    private StepperListener listener = NULL_LISTENER;
    private int currentStep;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new NoSwipePager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        // The back button stays visible on the first step, where it calls onReturn; the library
        // hides it there unless ms_showBackButtonOnFirstStep is set.
        backButton = new Button(context);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton = new Button(context);
        nextButton.setOnClickListener(v -> proceed());
        buttons.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only ms_showBottomNavigation is read; the library also honours its other attributes,
        // such as ms_stepperType and the colour and label options, which this stub ignores and
        // always draws plain numbered text tabs.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] {context.getResources().getIdentifier("ms_showBottomNavigation", "attr", context.getPackageName())});
        buttons.setVisibility(a.getBoolean(0, true) ? VISIBLE : GONE);
        a.recycle();
    }

    public void setAdapter(StepAdapter stepAdapter) {
        adapter = stepAdapter;
        pager.setAdapter(stepAdapter.getPagerAdapter());
        tabs.removeAllViews();
        for (int i = 0; i < stepAdapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = stepAdapter.getViewModel(i).getTitle();
            tab.setText((i + 1) + (title != null ? " " + title : ""));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(8, 16, 8, 16);
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // after the pager has created the first steps
        post(() -> selectStep(currentStep));
    }

    public StepAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public int getOffscreenPageLimit() {
        return pager.getOffscreenPageLimit();
    }

    public void setListener(StepperListener listener) {
        this.listener = listener != null ? listener : NULL_LISTENER;
    }

    public int getCurrentStepPosition() {
        return currentStep;
    }

    public void setCurrentStepPosition(int position) {
        selectStep(position);
    }

    /** Verifies the current step, then goes to the next one (or completes on the last). */
    public void proceed() {
        Step step = adapter.findStep(currentStep);
        if (step == null) {
            return;
        }
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            listener.onError(error);
            return;
        }
        boolean last = currentStep == adapter.getCount() - 1;
        if (step instanceof BlockingStep) {
            if (last) {
                ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback());
            } else {
                ((BlockingStep) step).onNextClicked(new OnNextClickedCallback());
            }
        } else if (last) {
            new OnCompleteClickedCallback().complete();
        } else {
            new OnNextClickedCallback().goToNextStep();
        }
    }

    private void onBackClicked() {
        Step step = adapter != null ? adapter.findStep(currentStep) : null;
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(new OnBackClickedCallback());
        } else {
            new OnBackClickedCallback().goToPrevStep();
        }
    }

    private void selectStep(int position) {
        currentStep = position;
        pager.setCurrentItem(position, false);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(i <= position ? 1f : 0.5f);
        }
        nextButton.setText(position == adapter.getCount() - 1 ? "Complete" : "Next");
        listener.onStepSelected(position);
        Step step = adapter.findStep(position);
        if (step != null) {
            step.onSelected();
        }
    }

    /** Steps change only through the buttons and callbacks, not by swiping. */
    private static class NoSwipePager extends ViewPager {
        NoSwipePager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
            return false;
        }

        @Override
        @android.annotation.SuppressLint("ClickableViewAccessibility")
        public boolean onTouchEvent(android.view.MotionEvent ev) {
            return false;
        }
    }
}
