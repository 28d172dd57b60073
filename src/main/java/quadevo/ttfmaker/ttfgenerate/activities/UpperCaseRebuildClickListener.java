package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import quadevo.ttfmaker.ttfgenerate.databinding.SavingprogressdialogBinding;

public class UpperCaseRebuildClickListener implements View.OnClickListener {
    public final EditoreActivity editoreActivity;
    public final Dialog dialog;

    public UpperCaseRebuildClickListener(EditoreActivity editoreActivity, Dialog dialog) {
        this.editoreActivity = editoreActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The prompt closes first. Online, a saving dialog that ignores outside touches replaces
        // savingDialog and the update request starts. Offline, only the internet error dialog
        // appears.
        this.dialog.dismiss();
        if (this.editoreActivity.isConnected()) {
            this.editoreActivity.savingDialog = new Dialog(this.editoreActivity);
            this.editoreActivity.savingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.editoreActivity.getResources().getColor(android.R.color.transparent)));
            this.editoreActivity.savingDialog.setCanceledOnTouchOutside(false);
            SavingprogressdialogBinding savingprogressdialogBinding = SavingprogressdialogBinding.inflate(this.editoreActivity.getLayoutInflater());
            this.editoreActivity.savingDialog.setContentView(savingprogressdialogBinding.getRoot());
            this.editoreActivity.savingDialog.show();
            // The request is sent after the progress dialog is shown, so savingDialog exists for
            // whatever closes it later.
            this.editoreActivity.sendRequestForUpdate();
            return;
        }
        this.editoreActivity.showInternetErrorDialog();
    }
}
