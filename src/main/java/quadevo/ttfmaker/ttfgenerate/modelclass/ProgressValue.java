/*
 * Holds four int progress counts with no logic; all start at zero.
 */
package quadevo.ttfmaker.ttfgenerate.modelclass;

public class ProgressValue {
    public int lowerProgress, numberProgress, specialCharProgress, uppperProgress;
}
