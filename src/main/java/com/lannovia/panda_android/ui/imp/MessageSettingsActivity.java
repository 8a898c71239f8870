/*
 * Settings screen with four on/off switches whose states persist through AppCacheModel under the
 * keys switch_accept, switch_details, switch_sounds and switch_vibration. initSwitch restores each
 * saved value first and then attaches a listener that writes every later change back as "true" or
 * "false".
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.view.TopLayout;
import com.suke.widget.SwitchButton;

public class MessageSettingsActivity extends AppCompatActivity {

    @BindView(R.id.top_layout_activity_message_settings)
    TopLayout topLayout;
    @BindView(R.id.switch_accept)
    SwitchButton acceptSwitch;
    @BindView(R.id.switch_message_details)
    SwitchButton detailsSwitch;
    @BindView(R.id.switch_sounds)
    SwitchButton soundsSwitch;
    @BindView(R.id.switch_vibration)
    SwitchButton vibrationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_settings);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initTopLayout();
        initSwitch();
    }

    private void initTopLayout() {
        // Only initializes the top bar; no title is set here.
        topLayout.init(this);
    }

    private void initSwitch() {
        // A null value means nothing has been saved yet, so the switch keeps its layout default.
        String accept = AppCacheModel.getValue("switch_accept");
        if (accept != null) {
            // Boolean.valueOf returns true only for "true" in any letter case; any other stored
            // text turns the switch off.
            acceptSwitch.setChecked(Boolean.valueOf(accept));
        }
        // The listener is attached after the restore, so restoring the saved state does not write
        // it back; the other three switches follow the same order.
        acceptSwitch
                .setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        AppCacheModel.updateValue("switch_accept", String.valueOf(isChecked));
                    }
                });

        // Same restore-then-listen pattern, under its own key.
        String details = AppCacheModel.getValue("switch_details");
        if (details != null) {
            detailsSwitch.setChecked(Boolean.valueOf(details));
        }
        detailsSwitch
                .setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        AppCacheModel.updateValue("switch_details", String.valueOf(isChecked));
                    }
                });

        String sounds = AppCacheModel.getValue("switch_sounds");
        if (sounds != null) {
            soundsSwitch.setChecked(Boolean.valueOf(sounds));
        }
        soundsSwitch
                .setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        AppCacheModel.updateValue("switch_sounds", String.valueOf(isChecked));
                    }
                });

        String vibration = AppCacheModel.getValue("switch_vibration");
        if (vibration != null) {
            vibrationSwitch.setChecked(Boolean.valueOf(vibration));
        }
        vibrationSwitch
                .setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        AppCacheModel.updateValue("switch_vibration", String.valueOf(isChecked));
                    }
                });
    }
}
