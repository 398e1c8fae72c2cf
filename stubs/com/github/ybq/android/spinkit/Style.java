// Stand-in for SpinKit (com.github.ybq.android.spinkit): the spinner styles, in the library's order.
package com.github.ybq.android.spinkit;

public enum Style {
    ROTATING_PLANE, DOUBLE_BOUNCE, WAVE, WANDERING_CUBES, PULSE, CHASING_DOTS, THREE_BOUNCE, CIRCLE
}
