/*
 * Plain holder of four int brush fields, each starting at zero.
 */
package quadevo.ttfmaker.ttfgenerate.modelclass;

public class BrushSetting {
    public int brushId;
    public int color;
    public int strokeSize;
    public int styleIndex;
}
