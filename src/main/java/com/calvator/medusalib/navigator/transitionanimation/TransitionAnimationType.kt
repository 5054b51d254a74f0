package com.calvator.medusalib.navigator.transitionanimation

import androidx.annotation.AnimRes

/**
 * The animations a fragment comes in and goes out with.
 */
enum class TransitionAnimationType(@AnimRes val enter: Int, @AnimRes val exit: Int) {
    FADE_IN_OUT(android.R.anim.fade_in, android.R.anim.fade_out),
    SLIDE_LEFT_RIGHT(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
}
