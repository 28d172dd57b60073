package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import quadevo.ttfmaker.ttfgenerate.databinding.SavingprogressdialogBinding;

public class NumbersRebuildClickListener implements View.OnClickListener {
    public final EditoreActivity editoreActivity;
    public final Dialog dialog;

    public NumbersRebuildClickListener(EditoreActivity editoreActivity, Dialog dialog) {
        this.editoreActivity = editoreActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The prompt closes first. Online, a new saving dialog that ignores outside touches
        // replaces savingDialog, then the update request starts. Offline, only the error dialog is
        // shown.
        this.dialog.dismiss();
        if (this.editoreActivity.isConnected()) {
            this.editoreActivity.savingDialog = new Dialog(this.editoreActivity);
            this.editoreActivity.savingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.editoreActivity.getResources().getColor(android.R.color.transparent)));
            this.editoreActivity.savingDialog.setCanceledOnTouchOutside(false);
            SavingprogressdialogBinding savingprogressdialogBinding = SavingprogressdialogBinding.inflate(this.editoreActivity.getLayoutInflater());
            this.editoreActivity.savingDialog.setContentView(savingprogressdialogBinding.getRoot());
            this.editoreActivity.savingDialog.show();
            // Runs after savingDialog is showing, so savingDialog is set by the time the request
            // starts.
            this.editoreActivity.sendRequestForUpdate();
            return;
        }
        this.editoreActivity.showInternetErrorDialog();
    }
}
