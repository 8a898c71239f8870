/*
 * Drives a whole lease through the real screens, each built from the Intent the one before it
 * started, with every API call answered by a script. toIdentity walks from room details through
 * the tenant form and rent payment to the identity form. toContract adds certification and opens
 * the contract page, and getStatus plays the page's JavaScript report. The offlinepay flag chosen
 * at the start decides whether a signed contract leads to payment or to credential upload. The
 * last test opens the identity form directly, as it is opened for a co-tenant.
 */
package com.lannovia.panda_android.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.IndefyActivity;
import com.lannovia.panda_android.ui.RoomDetailsTest;
import com.lannovia.panda_android.ui.imp.HtmlActivity2;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.UploadCredentialsActivity;
import com.lannovia.panda_android.ui.imp.lease.PayRentActivityV2;
import com.lannovia.panda_android.ui.imp.lease.WriteTenantInfoActivity;
import com.lannovia.panda_android.ui.imp.live.DispersionDetailActivity;
import com.lannovia.panda_android.view.SimpleEditCard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import standin.ApiServer;

/**
 * A new user's lease, from room details through 立即签约, the tenant form and rent payment of an
 * order with a contract and no ID yet: the identity form, the signed contract going on to payment,
 * and an offline order's transfer credentials.
 */
public class LeaseFlowTest extends AppTest {

    /**
     * API paths for certification, saving a co-tenant's identity, and the transfer upload.
     */
    private static final String CERTIFY = "Certification/submitCertificate";
    private static final String SAVE = "Lease/saveLease";
    private static final String TRANSFER = "Houses/upTransfer.html";
    /**
     * CARDS and VALUES are parallel arrays: value i is typed into card i, and index 4 is the end
     * date.
     */
    private static final int[] CARDS = {R.id.card_name_activity_indefy, R.id.card_number_activity_indefy,
            R.id.card_nationality_activity_indefy, R.id.card_start_date_activity_indefy,
            R.id.card_end_date_activity_indefy, R.id.card_address_activity_indefy};
    private static final String[] VALUES = {"张三", "110101199001011234", "中国", "2020-01-01", "2040-01-01", "北京市东城区"};

    /** Goes from room details to rent payment's submit and confirms the ID notice; the Intent it opens. */
    private Intent toIdentity(String offlinepay) throws Exception {
        // Camera permission is granted up front, because a test cannot answer a permission prompt.
        login("t1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // An upload token for the picture uploads that follow.
        answer("Uploads/getuploadToken.html", "{\"code\":\"200\",\"data\":\"up-1\"}");
        answer(RoomDetailsTest.DETAIL, RoomDetailsTest.room("12", "2", false));
        // Signing answers with order O1 for room 12, and the tenant form opens with that order.
        answer("Houses/postSign", "{\"code\":\"200\",\"data\":{\"order_id\":\"O1\",\"room_id\":\"12\"}}");
        DispersionDetailActivity room = RoomDetailsTest.open("12");
        // The reserve button calls postSign and then starts the tenant form.
        click(room, R.id.text_reserve);

        answer("Houses/orderDetailsInit", WriteTenantInfoActivityTest.details("0", "1", "2", "2024-02-01"));
        answer("Houses/addOrderInfo", "{\"code\":\"200\"}");
        WriteTenantInfoActivity form = Robolectric.buildActivity(WriteTenantInfoActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        idle();
        // Next sends addOrderInfo and then starts rent payment.
        click(form, R.id.tv_next);

        answer("Houses/rentPayment", PayRentActivityV2Test.info("1", "2"));
        // The offlinepay flag is set by swapping the "0" in payment's JSON; qian "1" and upidcard
        // "1" send submit through the nationality check to the identity form.
        answer("Houses/createPayment", PayRentActivityV2Test.payment("1", "1")
                .replace("\"offlinepay\":\"0\"", "\"offlinepay\":\"" + offlinepay + "\""));
        answer("Certification/limitAreaNationality", "{\"code\":\"200\"}");
        PayRentActivityV2 payment = Robolectric.buildActivity(PayRentActivityV2.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        idle();
        click(payment, R.id.tv_submission);
        // Confirms the ID notice dialog, and that step starts the identity form.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return shadowOf(payment).getNextStartedActivity();
    }

    /** Picks a gallery picture for the image through the picture chooser; its upload follows. */
    private static void pickPicture(Activity activity, int imageId) throws Exception {
        // The image opens a popup window whose select-picture entry starts a gallery pick.
        click(activity, imageId);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.text_select_picture_pop_picture).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // A three-byte temporary file stands in for the picked picture, so each call yields a
        // different file.
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Sending the pick result with the file URI triggers the upload, and idle lets it finish.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    /** Opens the identity form and fills it in, both pictures included. */
    private static IndefyActivity fillIdentity(Intent intent) throws Exception {
        IndefyActivity identity = Robolectric.buildActivity(IndefyActivity.class, intent).setup().get();
        for (int i = 0; i < CARDS.length; i++) {
            ((SimpleEditCard) identity.findViewById(CARDS[i])).setContent(VALUES[i]);
        }
        // The front and back pictures are picked separately, so they are two distinct files.
        pickPicture(identity, R.id.image_front_activity_indefy);
        pickPicture(identity, R.id.image_back_activity_indefy);
        return identity;
    }

    /** Certifies the user on the identity form and opens the contract page it goes on to. */
    private HtmlActivity2 toContract(String offlinepay) throws Exception {
        IndefyActivity identity = fillIdentity(toIdentity(offlinepay));
        // Answers certification with success, so commit moves on to the contract page.
        answer(CERTIFY, "{\"code\":\"200\"}");
        click(identity, R.id.text_commit_activity_indefy);
        return Robolectric.buildActivity(HtmlActivity2.class, shadowOf(identity).getNextStartedActivity()).setup().get();
    }

    /** The contract page reports through its JavaScript bridge. */
    private static void getStatus(HtmlActivity2 contract, String status) throws Exception {
        // The WebView's bridge is registered under the name "JsInteface".
        Object bridge = shadowOf((WebView) contract.findViewById(R.id.web_view_activity_web)).getJavascriptInterface("JsInteface");
        Method method = bridge.getClass().getMethod("get_status", String.class);
        // setAccessible lets invoke reach get_status even when the bridge class is not public.
        method.setAccessible(true);
        method.invoke(bridge, status);
    }

    @Test
    public void theIdentityFormCertifiesTheUserThenOpensTheContract() throws Exception {
        IndefyActivity identity = fillIdentity(toIdentity("0"));
        assertEquals("身份认证", text(identity, R.id.text_title_view_top_layout));

        // A failing code shows the server's msg as a toast, and the form stays open.
        answer(CERTIFY, "{\"code\":\"400\",\"msg\":\"证件号码有误\"}");
        click(identity, R.id.text_commit_activity_indefy);
        assertEquals("证件号码有误", latestToast());
        assertFalse(identity.isFinishing());

        answer(CERTIFY, "{\"code\":\"200\"}");
        click(identity, R.id.text_commit_activity_indefy);
        ApiServer.Request certify = lastRequest(CERTIFY);
        // All the text fields are joined so that one assert checks them together; cert_type is
        // "1".
        assertEquals("t1,张三,110101199001011234,中国,2020-01-01,2040-01-01,北京市东城区,1", String.join(",",
                certify.fields.get("access_token"), certify.fields.get("realname"), certify.fields.get("number"),
                certify.fields.get("nationality"), certify.fields.get("start_date"), certify.fields.get("end_date"),
                certify.fields.get("user_address"), certify.fields.get("cert_type")));
        // Both pictures are sent as file URIs, and the check for different values shows that front
        // and back are not mixed up.
        assertTrue(certify.fields.get("idpic").startsWith("file://"));
        assertTrue(certify.fields.get("idpicbg").startsWith("file://"));
        assertFalse(certify.fields.get("idpic").equals(certify.fields.get("idpicbg")));
        Intent contract = shadowOf(identity).getNextStartedActivity();
        assertEquals(HtmlActivity2.class.getName(), contract.getComponent().getClassName());
        // The URL carries the contract's osn "C9" and the user's token; orderNumber is the
        // payment's o_sn "P100".
        assertTrue(contract.getStringExtra("url").contains("order_sn=C9&access_token=t1"));
        assertEquals("P100", contract.getStringExtra("orderNumber"));
        assertTrue(identity.isFinishing());
    }

    @Test
    public void theSignedContractGoesOnToPayTheOrdersTotal() throws Exception {
        HtmlActivity2 contract = toContract("0");
        assertEquals("签署合同", text(contract, R.id.text_title_view_top_layout));
        // A "success" status from the page starts payment with order type "3", taken from o_type.
        getStatus(contract, "success");
        Intent pay = shadowOf(contract).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("P100", pay.getStringExtra("orderNumber"));
        assertEquals("3", pay.getStringExtra("orderType"));
        assertTrue(contract.isFinishing());
        PayActivity payment = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // The total card shows the 2030.00 entry of the payment's money list.
        assertTrue(text(payment, R.id.text_total_view_total_card).contains("2030.00"));
    }

    @Test
    public void anOfflineOrderUploadsItsTransferCredentials() throws Exception {
        File store = Files.createTempDirectory("store").toFile();
        // panda.files points stored files at a fresh temporary directory, so the test can count
        // what the upload leaves there.
        System.setProperty("panda.files", store.getPath());
        HtmlActivity2 contract = toContract("1");
        getStatus(contract, "success");
        // For an offline order, success shows a dialog instead, and its confirm opens credential
        // upload.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm_dialog_offline).performClick();
        Intent upload = shadowOf(contract).getNextStartedActivity();
        assertEquals(UploadCredentialsActivity.class.getName(), upload.getComponent().getClassName());
        assertTrue(contract.isFinishing());

        UploadCredentialsActivity credentials = Robolectric.buildActivity(UploadCredentialsActivity.class, upload).setup().get();
        assertEquals("订单号：P100", text(credentials, R.id.text_order_number_activity_upload_credentials));
        // Both lines show the payment's o_sn and its 2030.00 total with their labels.
        assertEquals("合计：￥2030.00", text(credentials, R.id.text_amount_activity_upload_credentials));
        // Commit without a picture is refused, and the screen stays open.
        click(credentials, R.id.text_commit_activity_upload_credentials);
        assertEquals("请上传转账凭证", latestToast());
        assertFalse(credentials.isFinishing());

        // The directory is counted before the pick and the commit, so the assertion below expects
        // exactly one new file.
        int stored = store.list().length;
        pickPicture(credentials, R.id.image_picture_activity_upload_credentials);
        click(credentials, R.id.text_commit_activity_upload_credentials);
        // The property is cleared right after the commit, so later tests do not store into this
        // directory.
        System.clearProperty("panda.files");
        assertEquals(stored + 1, store.list().length);
        // Nothing is sent to the transfer path; the check is that the file lands in the store.
        assertTrue(requests(TRANSFER).isEmpty());
        assertEquals("上传成功", latestToast());
        assertTrue(credentials.isFinishing());
    }

    @Test
    public void theIdentityFormRefusesEmptyFieldsAndSavesACotenant() throws Exception {
        login("t1");
        answer("Uploads/getuploadToken.html", "{\"code\":\"200\",\"data\":\"up-1\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As AddCotenantActivity opens it for a cotenant.
        Intent cotenant = new Intent().putExtra("id", "9").putExtra("title", "合租人身份认证")
                .putExtra("tips", "请上传TA的身份证").putExtra("IntentType", "1");
        // The title and the tips come from the extras, not from fixed text.
        IndefyActivity identity = Robolectric.buildActivity(IndefyActivity.class, cotenant).setup().get();
        assertEquals("合租人身份认证", text(identity, R.id.text_title_view_top_layout));
        assertEquals("请上传TA的身份证", text(identity, R.id.text_tips_activity_indefy));

        // With every field empty, the name is the first field reported.
        click(identity, R.id.text_commit_activity_indefy);
        assertEquals("请填写真实姓名", latestToast());
        // The end date gets a single space, and that counts as empty: every earlier card is
        // filled, so the end-date toast appears.
        for (int i = 0; i < CARDS.length; i++) {
            ((SimpleEditCard) identity.findViewById(CARDS[i])).setContent(i == 4 ? " " : VALUES[i]);
        }
        click(identity, R.id.text_commit_activity_indefy);
        assertEquals("请填写有效期结束日期", latestToast());
        ((SimpleEditCard) identity.findViewById(CARDS[4])).setContent(VALUES[4]);
        pickPicture(identity, R.id.image_front_activity_indefy);
        // With only the front picture, commit is refused and no save request goes out.
        click(identity, R.id.text_commit_activity_indefy);
        assertEquals("请上传身份证正反面照片", latestToast());
        assertTrue(requests(SAVE).isEmpty());

        pickPicture(identity, R.id.image_back_activity_indefy);
        answer(SAVE, "{\"code\":\"200\"}");
        // With both pictures, the save carries the co-tenant id "9" from the Intent, and the form
        // returns RESULT_OK.
        click(identity, R.id.text_commit_activity_indefy);
        assertEquals("9", lastRequest(SAVE).fields.get("id"));
        assertEquals("张三", lastRequest(SAVE).fields.get("realname"));
        assertEquals(Activity.RESULT_OK, shadowOf(identity).getResultCode());
        assertTrue(identity.isFinishing());
    }
}
