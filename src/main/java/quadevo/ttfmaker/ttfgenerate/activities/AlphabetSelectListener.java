package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnAlphabetSelect;

/**
 * The glyph strip's selection listener, the type AlphabetItemAdpater casts to. Its setId body is
 * the subclass EditoreActivity.onCreate creates.
 */
public abstract class AlphabetSelectListener implements OnAlphabetSelect {
}
