package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import quadevo.ttfmaker.ttfgenerate.databinding.SavingprogressdialogBinding;

public class LowerCaseRebuildClickListener implements View.OnClickListener {
    public final EditoreActivity editoreActivity;
    public final Dialog dialog;

    public LowerCaseRebuildClickListener(EditoreActivity editoreActivity, Dialog dialog) {
        this.editoreActivity = editoreActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The prompt closes first. Online, a new saving dialog that ignores outside touches
        // replaces savingDialog. Offline, the internet error dialog is shown instead.
        this.dialog.dismiss();
        if (this.editoreActivity.isConnected()) {
            this.editoreActivity.savingDialog = new Dialog(this.editoreActivity);
            this.editoreActivity.savingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.editoreActivity.getResources().getColor(android.R.color.transparent)));
            this.editoreActivity.savingDialog.setCanceledOnTouchOutside(false);
            SavingprogressdialogBinding savingprogressdialogBinding = SavingprogressdialogBinding.inflate(this.editoreActivity.getLayoutInflater());
            this.editoreActivity.savingDialog.setContentView(savingprogressdialogBinding.getRoot());
            this.editoreActivity.savingDialog.show();
            // Starts the update only after savingDialog has been created and shown.
            this.editoreActivity.sendRequestForUpdate();
            return;
        }
        this.editoreActivity.showInternetErrorDialog();
    }
}
