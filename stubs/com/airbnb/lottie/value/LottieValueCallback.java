// Stand-in for Lottie's LottieValueCallback: a fixed value for an animation property.
package com.airbnb.lottie.value;

public class LottieValueCallback<T> {
    public final T value;

    public LottieValueCallback(T value) {
        this.value = value;
    }
}
