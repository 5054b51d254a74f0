// Stand-in for the material stepper (not served): a step that decides itself when the stepper moves on or back.
package com.stepstone.stepper;

public interface BlockingStep extends Step {
    void onNextClicked(StepperLayout.OnNextClickedCallback callback);

    default void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    void onBackClicked(StepperLayout.OnBackClickedCallback callback);
}
