package com.lannovia.panda_android.ui.imp;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.live.LiveFragmentV3;
import com.lannovia.panda_android.view.pop.PicturePop;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: a bottom bar over three pages, 0 home, 1 rent and 2 mine. A page is made the
 * first time it is shown and kept after that.
 */
public class MainActivity extends PermissionActivity {

    public static final int PAGE_HOME = 0;
    public static final int PAGE_RENT = 1;
    public static final int PAGE_MINE = 2;

    /** MineFragment's request code for an edited picture, whose result carries "bitmapSrcList". */
    private static final int REQUEST_EDIT_IMAGE = 5;

    private static final int[] TAB_IDS = {R.id.radio_home_activity_main, R.id.radio_rent_activity_main,
            R.id.radio_mine_activity_main};

    /** Told the apartment type to show when another page switches to the rent page. */
    public interface OnTypeListener {
        void setType(int position);
    }

    private RadioGroup tabGroup;
    private int currentItem = -1;
    private OnTypeListener onTypeListener;
    /** A type handed over before the rent page registered its listener; -1 when there is none. */
    private int pendingType = -1;
    private PicturePop picturePop;
    private ImageView scaleImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabGroup = (RadioGroup) findViewById(R.id.radio_group_activity_main);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int page = 0; page < TAB_IDS.length; page++) {
                    if (TAB_IDS[page] == checkedId) {
                        showPage(page);
                    }
                }
            }
        });
        setCurrentItem(PAGE_HOME);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int page) {
        if (tabGroup.getCheckedRadioButtonId() == TAB_IDS[page]) {
            showPage(page);
        } else {
            tabGroup.check(TAB_IDS[page]);
        }
    }

    /** Switches to the page and hands the type to the page's registered listener. */
    public void setCurrentItem(int page, int type) {
        setCurrentItem(page);
        if (onTypeListener != null) {
            onTypeListener.setType(type);
        } else {
            pendingType = type;
        }
    }

    /**
     * Registers the listener for types handed over by setCurrentItem(page, type). A type that is
     * waiting is handed over once the registering page has finished setting itself up.
     */
    public void getType(final OnTypeListener listener) {
        onTypeListener = listener;
        if (listener != null && pendingType >= 0) {
            final int type = pendingType;
            pendingType = -1;
            tabGroup.post(new Runnable() {
                @Override
                public void run() {
                    listener.setType(type);
                }
            });
        }
    }

    private void showPage(int page) {
        if (page == currentItem) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(tag(i));
            if (i == page) {
                if (fragment == null) {
                    transaction.add(R.id.frame_content_activity_main, createPage(i), tag(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        currentItem = page;
    }

    private Fragment createPage(int page) {
        switch (page) {
            case PAGE_HOME:
                return new ApartmentFragment();
            case PAGE_RENT:
                return new LiveFragmentV3();
            default:
                return new MineFragment();
        }
    }

    /** Asks for the camera permission, then offers the picture chooser for the avatar. */
    public void needPhotoPermission() {
        AndPermission.with(this)
                .requestCode(REQUEST_PHOTO_PERMISSION_CODE)
                .permission(Manifest.permission.CAMERA)
                .callback(this)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(MainActivity.this, rationale).show();
                    }
                }).send();
    }

    @PermissionYes(REQUEST_PHOTO_PERMISSION_CODE)
    public void onPhotoPermissionYes(List<String> grantPermissions) {
        if (picturePop == null) {
            picturePop = new PicturePop(this);
        }
        picturePop.showPop();
    }

    @PermissionNo(REQUEST_PHOTO_PERMISSION_CODE)
    public void onPhotoPermissionNo(List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.dialog_permission_denied_need_photo)
                    .setPositiveButton(R.string.confirm)
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /** The chosen picture goes to the mine page as its edited picture. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment mine = getSupportFragmentManager().findFragmentByTag(tag(PAGE_MINE));
        String path = resultCode == RESULT_OK ? PicturePop.getPicturePath(this, requestCode, data) : null;
        if (path != null && mine != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            mine.onActivityResult(REQUEST_EDIT_IMAGE, RESULT_OK, new Intent().putStringArrayListExtra("bitmapSrcList", paths));
        }
    }

    /** The image view that shows a picture at full size; made when first asked for. */
    public ImageView getScaleImage() {
        if (scaleImage == null) {
            scaleImage = new ImageView(this);
        }
        return scaleImage;
    }

    private static String tag(int page) {
        return "page" + page;
    }
}
