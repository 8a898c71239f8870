package com.lannovia.panda_android.ui.imp;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 上传凭证.
 */
public class UploadCredentialsActivity extends SimpleTitleActivity {

    public UploadCredentialsActivity() {
        super(R.string.title_activity_upload_credentials);
    }
}
