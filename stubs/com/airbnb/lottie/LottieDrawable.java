// Stand-in for Lottie's LottieDrawable: only whether its animation runs, frames not being read here.
package com.airbnb.lottie;

public class LottieDrawable {
    boolean running;

    /** Stops the animation where it stands. */
    public void AD4V8xz0rzDT9h() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
