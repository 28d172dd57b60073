package quadevo.ttfmaker.ttfgenerate;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnSelectFontFromKeyboard;

/**
 * The person's font list's listener, made by QuadeVoService.getFontList; KeyBoardFontListAdapter
 * reaches the service through task.service.
 */
public class KeyboardFontSelectListener implements OnSelectFontFromKeyboard {
    public final FontListTask task;

    public KeyboardFontSelectListener(QuadeVoService service) {
        this.task = new FontListTask(service);
    }

    @Override
    public void onSelectFontFromKeybaord(int size, String name) {

    }

    /**
     * The getFontList task as its listener sees it: the service it belongs to.
     */
    public static class FontListTask {
        public final QuadeVoService service;

        public FontListTask(QuadeVoService service) {
            this.service = service;
        }
    }
}
