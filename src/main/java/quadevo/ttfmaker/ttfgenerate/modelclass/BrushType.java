/*
 * Pairs a boxed icon value, null until set, with an int index.
 */
package quadevo.ttfmaker.ttfgenerate.modelclass;

public class BrushType {
    public Integer icon;
    public int index;
}
