package quadevo.ttfmaker.ttfgenerate.drawingview;

import java.util.ArrayList;
import java.util.List;

/**
 * The undo and redo stacks of a DrawingView. The last item of a list is its top.
 */
public class ActionStack {
    /**
     * Each action holds a copy of the drawing bitmap, so only the newest ones are kept.
     */
    public static final int MAX_SIZE = 10;

    public final List<DrawingAction> mUndoStack = new ArrayList<>();
    public final List<DrawingAction> mRedoStack = new ArrayList<>();

    /**
     * A new change goes onto the undo stack and makes the redo stack stale.
     */
    public void addAction(DrawingAction action) {
        addActionToStack(mUndoStack, action);
        mRedoStack.clear();
    }

    public void addActionToStack(List<DrawingAction> stack, DrawingAction action) {
        stack.add(action);
        if (stack.size() > MAX_SIZE) {
            stack.remove(0);
        }
    }

    public DrawingAction freeLastItem(List<DrawingAction> stack) {
        return stack.remove(stack.size() - 1);
    }

    public boolean isUndoStackEmpty() {
        return mUndoStack.isEmpty();
    }

    public boolean isRedoStackEmpty() {
        return mRedoStack.isEmpty();
    }
}
