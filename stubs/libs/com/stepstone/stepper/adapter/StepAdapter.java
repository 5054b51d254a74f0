// Stand-in for the material stepper (not served): what a StepperLayout needs from its adapter.
package com.stepstone.stepper.adapter;

import androidx.viewpager.widget.PagerAdapter;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public interface StepAdapter {
    Step createStep(int position);

    /** The step shown at position, or null if it was not created yet. */
    Step findStep(int position);

    StepViewModel getViewModel(int position);

    int getCount();

    PagerAdapter getPagerAdapter();
}
