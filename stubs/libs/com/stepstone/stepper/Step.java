// Stand-in for the material stepper (not served): one page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {
    /** Returns null when the user may go on, else why not. */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
