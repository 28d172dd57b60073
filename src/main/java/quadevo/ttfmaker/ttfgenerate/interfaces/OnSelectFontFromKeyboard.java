package quadevo.ttfmaker.ttfgenerate.interfaces;

/**
 * Declares no methods, so implementing it adds no contract.
 */
public interface OnSelectFontFromKeyboard {
}
