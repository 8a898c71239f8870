/*
 * Lets the user browse four groups of services and pick up to nine of them into the my-service
 * group. The my-service group is built from the codes in the "MyService" extra, looked up in
 * PandaApp's function map; the other three groups are fixed lists. Each card and its
 * FunctionItemListener hold the same ArrayList, so a tap position indexes the list that edits
 * change before all cards are redrawn. Leaving edit mode joins the chosen codes. If the user is
 * logged in they go to FunctionListPresenter; otherwise updateSuccess hands them back to the
 * caller at once as the "myServices" result.
 */
package com.lannovia.panda_android.ui.imp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.FunctionListPresenter;
import com.lannovia.panda_android.ui.IFunctionListView;
import com.lannovia.panda_android.ui.imp.ammeter.AmmeterActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionBreakfastActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionCleanActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionFixActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionLeaveMessageActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionOtherLiveBillActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.value.FunctionMessage;
import com.lannovia.panda_android.view.FunctionCardView;
import com.lannovia.panda_android.view.FunctionItemView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能列表
 */
public class FunctionListActivity extends LoadingActivity implements IFunctionListView {

    /**
     * Upper bound on my-service entries: with nine already chosen, trying to add a tenth only
     * shows a toast.
     */
    private static final int MAX_SELECT_COUNT = 9;

    @BindView(R.id.top_layout_activity_function_list)
    TopLayout topLayout;
    @BindView(R.id.function_card_my_service_card_activity_function_list)
    FunctionCardView functionCardMyService;
    @BindView(R.id.function_card_rent_service_card_activity_function_list)
    FunctionCardView functionCardRentService;
    @BindView(R.id.function_card_live_service_card_activity_function_list)
    FunctionCardView functionCardLiveService;
    @BindView(R.id.function_card_other_service_card_activity_function_list)
    FunctionCardView functionCardOtherService;

    /**
     * Toggled by the top menu; the choice is saved when it changes from true back to false.
     */
    private boolean editEnable = false;

    /**
     * Each list is passed both to its card and to that card's item listener, so both use the same
     * object.
     */
    private ArrayList<FunctionMessage> myServiceList;
    private ArrayList<FunctionMessage> rentServiceList;
    private ArrayList<FunctionMessage> liveServiceList;
    private ArrayList<FunctionMessage> otherServiceList;

    private FunctionListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_list);
        ButterKnife.bind(this);
        presenter = new FunctionListPresenter(this);
        initView();
    }

    private void initView() {
        initTopLayout();
        initFunctionCard();
    }

    private void initTopLayout() {
        // When isFromMine is true, no edit menu text or handler is installed, so the screen only
        // browses.
        boolean isFromMine = getIntent().getBooleanExtra("isFromMine", false);
        topLayout.init(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        topLayout.setTitle(R.string.text_top_title_activity_function_list);
        if (!isFromMine) {
            topLayout.setMenuText(R.string.text_top_menu_edit_activity_function_list,
                    getResources().getColor(R.color.textDark), 32, 30);
            topLayout.setOnMenuClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every card gets the same flag, so all groups enter and leave edit mode
                    // together.
                    editEnable = !editEnable;
                    functionCardMyService.setEditEnabled(editEnable);
                    functionCardRentService.setEditEnabled(editEnable);
                    functionCardLiveService.setEditEnabled(editEnable);
                    functionCardOtherService.setEditEnabled(editEnable);
                    topLayout.setMenuText(editEnable ? R.string.text_top_menu_finish_activity_function_list
                                    : R.string.text_top_menu_edit_activity_function_list,
                            getResources().getColor(R.color.textDark), 32, 30);
                    // Saving happens only on the change back to false, that is, when the menu is
                    // tapped while editing.
                    if (!editEnable) {
                        saveFunctionList();
                    }
                }
            });
        }
        // Only the my-service card is marked as removable here.
        functionCardMyService.setItemRemovable(true);
        // Without a login the top menu is hidden even if it was set up above, so edit mode cannot
        // be toggled.
        if (!PandaApp.isLogin()) {
            topLayout.getTopMenu().setVisibility(View.GONE);
        }
    }

    /**
     * The lists are created and handed to the cards and listeners before any data is added; each
     * init...Data method then fills its list and calls updateView on its card.
     */
    private void initFunctionCard() {
        //List
        myServiceList = new ArrayList<>();
        rentServiceList = new ArrayList<>();
        liveServiceList = new ArrayList<>();
        otherServiceList = new ArrayList<>();
        //Title
        functionCardMyService.setTitle(R.string.text_function_group_title_my_service);
        functionCardMyService.setDataList(myServiceList);
        functionCardRentService.setTitle(R.string.text_function_group_title_rent_service);
        functionCardRentService.setDataList(rentServiceList);
        functionCardLiveService.setTitle(R.string.text_function_group_title_live_service);
        functionCardLiveService.setDataList(liveServiceList);
        functionCardOtherService.setTitle(R.string.text_function_group_title_other_service);
        functionCardOtherService.setDataList(otherServiceList);
        //Listener
        functionCardMyService.setOnItemClickListener(new FunctionItemListener(myServiceList));
        functionCardRentService.setOnItemClickListener(new FunctionItemListener(rentServiceList));
        functionCardLiveService.setOnItemClickListener(new FunctionItemListener(liveServiceList));
        functionCardOtherService.setOnItemClickListener(new FunctionItemListener(otherServiceList));
        //Data
        initMyServiceData();
        initRentServiceData();
        initLiveServiceData();
        initOtherServiceData();
    }

    private void initMyServiceData() {
        // If the extra is missing or empty, the my-service list stays empty, but the card is still
        // refreshed below.
        List<String> myServiceCodes = getIntent().getStringArrayListExtra("MyService");
        if (myServiceCodes != null && myServiceCodes.size() > 0) {
            Map<String, FunctionMessage> functionMap = PandaApp.getFunctionMap();
            for (String code : myServiceCodes) {
                // Codes are resolved through PandaApp's function map in the order of the extra,
                // which becomes the order shown and indexed.
                myServiceList.add(functionMap.get(code));
            }
        }
        functionCardMyService.updateView();
    }

    private void initRentServiceData() {
        // Fixed entries; the order in which they are added is the order that the card and its
        // listener index by.
        rentServiceList.add(FunctionMessage.RENT); //租房
        rentServiceList.add(FunctionMessage.PAY_RENT); //缴纳租金
        functionCardRentService.updateView();
    }

    private void initLiveServiceData() {
        liveServiceList.add(FunctionMessage.MARKET); //超市
        liveServiceList.add(FunctionMessage.MOVE); //搬家
        liveServiceList.add(FunctionMessage.FIX); //报修
        liveServiceList.add(FunctionMessage.EXPRESS); //快递
        liveServiceList.add(FunctionMessage.CLEAN); //保洁
        liveServiceList.add(FunctionMessage.LIVE_BILL); //缴纳生活费用
        liveServiceList.add(FunctionMessage.WASH); //洗衣
        functionCardLiveService.updateView();
    }

    private void initOtherServiceData() {
        otherServiceList.add(FunctionMessage.LEAVE_MESSAGE); //留言
        otherServiceList.add(FunctionMessage.CURRENCY);
        otherServiceList.add(FunctionMessage.LABORATORY); //实验室
        otherServiceList.add(FunctionMessage.CIRCLE); //圈子
        otherServiceList.add(FunctionMessage.GUIDE); //指南
        functionCardOtherService.updateView();
    }

    /**
     * Joins the codes with commas and no trailing separator. For example, codes A, B and C give
     * "A,B,C", and an empty list gives "".
     */
    private void saveFunctionList() {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < myServiceList.size(); i++) {
            codes.append(myServiceList.get(i).getCode());
            if (i != myServiceList.size() - 1) {
                codes.append(",");
            }
        }
        // Logged-in users save through the presenter; otherwise the codes skip the presenter and
        // return straight away.
        if (PandaApp.isLogin()) {
            presenter.updateFunctionList(codes.toString());
        } else {
            updateSuccess(codes.toString());
        }
    }

    @Override
    public void updateSuccess(String codes) {
        // The joined codes go back to the starting activity under "myServices" with RESULT_OK, and
        // onBackPressed then closes this screen.
        Intent result = new Intent();
        result.putExtra("myServices", codes);
        setResult(RESULT_OK, result);
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy, undoing the hand-over of this view to the presenter in
        // onCreate.
        presenter.detachView(this);
    }

    /**
     * Each instance is tied to one card's list, so the position passed to onItemClick or
     * onItemEditClick indexes that card's own entries.
     */
    private class FunctionItemListener implements FunctionCardView.OnItemClickListener {
        private ArrayList<FunctionMessage> dataList;

        FunctionItemListener(ArrayList<FunctionMessage> list) {
            this.dataList = list;
        }

        @Override
        public void onItemClick(int position) {
            FunctionMessage function = dataList.get(position);
            Class<?> cls = function.getFunctionActivity();
            // The login check comes first, so when the user is not logged in the ammeter, clean
            // and fix branches below are never reached. For example, an AmmeterActivity entry goes
            // to needLogin in that case.
            if (!PandaApp.isLogin() && (cls.equals(WebActivity.class) || cls.equals(FunctionCleanActivity.class) ||
                    cls.equals(FunctionFixActivity.class) || cls.equals(MyRentActivity.class) ||
                    cls.equals(AmmeterActivity.class) || cls.equals(CurrencyActivity.class) ||
                    cls.equals(FunctionLeaveMessageActivity.class) ||
                    cls.equals(FunctionBreakfastActivity.class) || cls.equals(FunctionWashActivity.class))) {
                needLogin();
            } else if (cls.equals(FunctionMarketActivity.class)) {
                // The market class never opens its own activity: it opens HtmlActivity on
                // Constant.URL_JD, whether or not the user is logged in.
                HtmlActivity.Start(FunctionListActivity.this, Constant.URL_JD);
            } else if (cls.equals(AmmeterActivity.class)) {
                // Only an is_occu value of exactly "1" opens AmmeterActivity; any other value,
                // including null, opens FunctionOtherLiveBillActivity instead.
                Intent intent = "1".equals(UserInfoModel.getUserInfo().getIs_occu()) ?
                        new Intent(FunctionListActivity.this, AmmeterActivity.class) :
                        new Intent(FunctionListActivity.this, FunctionOtherLiveBillActivity.class);
                startActivity(intent);
            } else if (!PandaApp.isLiveIn() && (cls.equals(FunctionCleanActivity.class) ||
                    cls.equals(FunctionFixActivity.class))) {
                //特殊页面 未入住时不能访问
                AlertDialog.Builder builder = new AlertDialog.Builder(FunctionListActivity.this);
                // Reached only when logged in, because the not-logged-in case for these classes
                // was caught above. The alert's only button just closes it.
                builder.setTitle("您没有正在租期中的租约");
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            } else {
                // Every remaining class, including WebActivity for a logged-in user, opens
                // directly, with extras added below.
                Intent intent = new Intent(FunctionListActivity.this, cls);
                // The "type" extra depends on the tapped entry: breakfast "4", dinner "5", market
                // "1", fruit "2", midnight "3"; any other entry gets no "type".
                if(function.equals(FunctionMessage.BREAKFAST)){
                    intent.putExtra("type", "4");
                }
                if(function.equals(FunctionMessage.DINNER)){
                    intent.putExtra("type", "5");
                }
                if(function.equals(FunctionMessage.MARKET)){
                    intent.putExtra("type", "1");
                }
                if(function.equals(FunctionMessage.FRUIT)){
                    intent.putExtra("type", "2");
                }
                if(function.equals(FunctionMessage.MIDNIGHT)){
                    intent.putExtra("type", "3");
                }
                if (cls.equals(MyRentActivity.class)) {
                    // "chooseRoom" is set to true whenever the target is MyRentActivity.
                    intent.putExtra("chooseRoom", true);
                }
                if (cls.equals(WebActivity.class)) {
                    // The title comes from the function's name resource; only the guide entry,
                    // matched by its code, also gets a url extra.
                    intent.putExtra("title", getString(function.getNameRes()));
                    if(function.getCode().equals(FunctionMessage.GUIDE.getCode())){
                        intent.putExtra("url", "http://guide-host.example/index.php?s=/Home/Guide/index.html");
                    }
                }
                startActivity(intent);
            }
        }

        @Override
        public void onItemEditClick(int position, FunctionItemView functionItemView) {
            // Status 0 means the item can be added, 1 means it is already chosen and nothing
            // happens, and 2 means it is removed from my services; any other value does nothing.
            switch (functionItemView.getStatus()) {
                case 0: // not yet chosen: add it
                    // The limit is checked against myServiceList, not the tapped card's list,
                    // because it caps the chosen set.
                    if (myServiceList.size() >= MAX_SELECT_COUNT) {
                        MakeToast.create(FunctionListActivity.this, "已达到最大数量");
                    } else {
                        functionItemView.setStatus(1);
                        String code = dataList.get(position).getCode();
                        // The code is marked as chosen, and the entry added is looked up by code
                        // in the function map rather than taken from the tapped list.
                        PandaApp.getFunctionChooseMap().put(code, true);
                        myServiceList.add(PandaApp.getFunctionMap().get(code));
                    }
                    break;
                case 1: // already chosen
                    break;
                case 2: // removable: drop it from my services
                    PandaApp.getFunctionChooseMap().put(dataList.get(position).getCode(), false);
                    // Removal uses the position within the tapped list, which is myServiceList
                    // itself when the tap comes from the my-service card.
                    myServiceList.remove(position);
                    break;
                default:
                    break;
            }
            // All four cards are redrawn, because one edit can change both the my-service list and
            // the tapped item's state in another card.
            functionCardMyService.updateView();
            functionCardRentService.updateView();
            functionCardLiveService.updateView();
            functionCardOtherService.updateView();
        }
    }

}
