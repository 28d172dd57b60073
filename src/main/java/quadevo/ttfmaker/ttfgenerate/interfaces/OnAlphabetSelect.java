package quadevo.ttfmaker.ttfgenerate.interfaces;

/**
 * Told which glyph of the strip is selected: its position and its label.
 */
public interface OnAlphabetSelect {
    void setId(int position, String label);
}
