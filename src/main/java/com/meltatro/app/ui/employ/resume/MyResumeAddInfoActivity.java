/*
 * Shows the signed-in user's own resume and lets them change it. initData asks UserResumePresent
 * for the resume header and for the skill and project lists, keyed by the user id from AppManager.
 * The presenter answers through the ViewInfo callbacks: setUserResumenInfo fills the header and
 * then requests the team members, which arrive in setUserMenber. Each of the three RecyclerViews
 * gets its adapter on the first response, with edit and delete listeners. Later data replaces the
 * adapter contents, and delete results are applied locally through the refreshDelete/refresSkill
 * callbacks. EventBus messages re-run the matching fetch, and the click handler covers editing,
 * pinning, a paid refresh, a preview and the three add buttons.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app._contract.UserResumeContact;
import com.meltatro.app._present.UserResumePresent;
import com.meltatro.app.adapter.CerticateAdapterUser;
import com.meltatro.app.adapter.WorkTeamMenberEditAdapter;
import com.meltatro.app.adapter.XiangMuAdapterEdit;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.entity.UserResumeBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: UserResumePresent is given this instance and calls back the set*,
 * showNotice and refresh* methods below, which all write into the bound views and the three
 * adapters.
 */
public class MyResumeAddInfoActivity extends BaseActivity implements UserResumeContact.ViewInfo {

    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.header)
    SimpleDraweeView header;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.name_age)
    TextView name_age;
    @BindView(R.id.update_time)
    TextView update_time;
    @BindView(R.id.shiming)
    TextView shiming;
    @BindView(R.id.renzheng)
    TextView renzheng;
    @BindView(R.id.shenfen)
    TextView type;
    @BindView(R.id.edu)
    TextView edu;
    @BindView(R.id.workyears)
    TextView workyears;
    @BindView(R.id.teancount)
    TextView teancount;
    @BindView(R.id.status_look)
    TextView status_look;
    @BindView(R.id.teamstyle)
    TextView teamstyle;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.recy_duiwu_chengyuan)
    RecyclerView recyDuiwuChengyuan;
    @BindView(R.id.recy_xiangmujingyan)
    RecyclerView recyXiangmujingyan;
    @BindView(R.id.recy_jinengzhengshu)
    RecyclerView recyJinengzhengshu;
    /**
     * Created in initPresenter; initData uses it right away, so the base class must call
     * initPresenter before initData.
     */
    private UserResumePresent mPresenter;
    /**
     * The logged-in user's id. It is used for every fetch and event-driven refetch, unlike mId,
     * which is the resume's own id returned by the server.
     */
    private String id;

    /**
     * The three list adapters stay null until their first response. The null check in each setter
     * decides whether to build the adapter or only swap its data.
     */
    private WorkTeamMenberEditAdapter teamAdapter;
    private XiangMuAdapterEdit projectAdpater;
    private CerticateAdapterUser skillAdapter;
    @BindView(R.id.addmember)
    TextView addmember;
    @BindView(R.id.addproject)
    TextView addproject;
    @BindView(R.id.addcert)
    TextView addcert;
    /**
     * Resume id taken from the loaded header data. It stays null until setUserResumenInfo runs,
     * which is why the pin action checks it first.
     */
    private String mId;
    /**
     * Last loaded header data, null until the first response. Edit and preview refuse to run
     * without it, and the member empty view reads its type.
     */
    private UserResumeBean.DataBean mUserInfoBean;
    @BindView(R.id.group_menmber_container)
    LinearLayout group_menmber_container;
    @BindView(R.id.team_number)
    LinearLayout team_number;
    @BindView(R.id.teamstylename)
    TextView teamstylename;

    @Override
    protected String setActivityPageName() {
        return "我的简历-详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_resume_info_layout_view;
    }

    /**
     * The activity is passed both as the context and as the ViewInfo callback target.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new UserResumePresent(this, this);
    }

    /**
     * Only the header and the skill/project lists are requested here. Members are requested later
     * from setUserResumenInfo, because their empty view needs the resume type from that response.
     */
    @Override
    protected void initData() {
        titeCenterText.setText("我的简历");
        // Reads the id from the cached user info, so this screen expects a logged-in user to be
        // present in AppManager.
        id = AppManager.getInstance().getUserInfo().id;
        mPresenter.getUserResumeInfo(id);
        mPresenter.getUserSSkillAndProject(id);
        titleShareTo.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
    }

    /**
     * Every text field is explicitly set, to a blank when its source is empty. A reload after an
     * edit therefore clears values the server no longer returns instead of leaving stale text.
     */
    @Override
    public void setUserResumenInfo(UserResumeBean.DataBean bean) {
        this.mUserInfoBean = bean;
        mId = bean.id;
        if (TigerUtils.isEmpty(bean.updateTime)) {
            update_time.setText("");
        } else {
            update_time.setText("更新时间:" + TigerUtils.getYearMotheData(bean.updateTime));
        }
        // The display name prefers realName and falls back to contacts. If both are empty, the
        // field is blank.
        if (TigerUtils.isEmpty(bean.realName)) {
            if (TigerUtils.isEmpty(bean.contacts)) {
                name.setText("");
            } else {
                name.setText(bean.contacts);
            }
        } else {
            name.setText("" + bean.realName);
        }
        // The label combines age and ethnicity. For example, age "35" with no ethnicity gives
        // "年龄:35", and when both are present they are joined by two spaces.
        if (TigerUtils.isEmpty(bean.age) && TigerUtils.isEmpty(bean.famousRace)) {
            name_age.setText("");
        } else {
            if (TextUtils.isEmpty(bean.age)) {
                name_age.setText("民族:" + bean.famousRace);
            } else if (TextUtils.isEmpty(bean.famousRace)) {
                name_age.setText("年龄:" + bean.age);
            } else {
                name_age.setText("年龄:" + bean.age + "  民族:" + bean.famousRace);
            }
        }

        // Only the exact string "3" shows each badge. Any other value, including null, hides it.
        if (TextUtils.equals(bean.skillAuth, "3")) {
            shiming.setVisibility(View.VISIBLE);
        } else {
            shiming.setVisibility(View.GONE);
        }
        if (TextUtils.equals(bean.userStatus, "3")) {
            renzheng.setVisibility(View.VISIBLE);
        } else {
            renzheng.setVisibility(View.GONE);
        }

        // When imageUrl is empty the header image is not reset, so any image loaded earlier stays
        // on screen.
        if (!TigerUtils.isEmpty(bean.imageUrl)) {
            ImageLoadUtils.loadImage(header, bean.imageUrl);
        }

        if (!TigerUtils.isEmpty(bean.imageUrl)) {
            ImageLoadUtils.loadImage(header, bean.imageUrl);
        }
        // Types "1" and "2" differ only in the label text. Both show the team-size row and the
        // "班组类型" caption. Any other type, including null, is treated as an individual: the size
        // row is hidden and the caption becomes the job intention label. The member container is
        // visible in all three branches.
        if (TextUtils.equals(bean.type, "1")) {
            ///团队
            team_number.setVisibility(View.VISIBLE);
            type.setText("施工队");
            teamstylename.setText("班组类型");
            group_menmber_container.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.type, "2")) {
            team_number.setVisibility(View.VISIBLE);
            type.setText("班组");
            teamstylename.setText("班组类型");
            group_menmber_container.setVisibility(View.VISIBLE);
        } else {
            group_menmber_container.setVisibility(View.VISIBLE);
            type.setText("个人");
            team_number.setVisibility(View.GONE);//人数
            teamstylename.setText("求职意向");
        }
        if (TigerUtils.isEmpty(bean.education)) {
            edu.setText("");
        } else {
            edu.setText("" + bean.education);
        }
        if (TigerUtils.isEmpty(bean.workingYears)) {
            workyears.setText("");
        } else {
            workyears.setText(bean.workingYears + "年");
        }
        if (TigerUtils.isEmpty(bean.numOfTroops)) {
            teancount.setText("");
        } else {
            teancount.setText(bean.numOfTroops + "人");
        }
        teamstyle.setText(""+TigerUtils.getStingText(bean.requiredJobs));
        if (TigerUtils.isEmpty(bean.addrsExpect)) {
            area.setText("");
        } else {
            area.setText("" + bean.addrsExpect);
        }
        if (TigerUtils.isEmpty(bean.describe)) {
            desc.setText("");
        } else {
            desc.setText("" + bean.describe);
        }
        // Only "0" shows the job-seeking status. Any other value, including null, shows the
        // working status.
        if (TextUtils.equals(bean.workStatus, "0")) {
            status_look.setText("找活中");
        } else {
            status_look.setText("干活中");
        }
        // Members are fetched only after mUserInfoBean is assigned above. The member adapter is
        // rebuilt so its empty view reads the current mUserInfoBean.type.
        teamAdapter = null;
        // Uses the user id, not mId, so members are looked up by user.
        mPresenter.getUserMenber(id);
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    public void setUserMenber(ArrayList<EmployWorkBean.DataBean.ListBean.RankBean> rankBeans) {
        if (rankBeans == null) {
            rankBeans = new ArrayList<>();
        }
        if (rankBeans != null && rankBeans.size() == 0) {
            addmember.setVisibility(View.GONE);
        } else {
            addmember.setVisibility(View.VISIBLE);
        }
        // The adapter, listeners and empty view are built on the first response after each resume
        // info load. Later responses only swap the data, so the empty view keeps the
        // team/individual styling chosen at that build.
        if (teamAdapter == null) {
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyDuiwuChengyuan.setLayoutManager(manager);
            teamAdapter = new WorkTeamMenberEditAdapter(R.layout.item_layout_team_menber_edit, rankBeans);
            // Edit opens AddMemberActivity with the item and edit=1. Delete asks for confirmation,
            // and the presenter's result comes back through refreshDeleteMember.
            teamAdapter.setOnWorkTeamClickedListner(new WorkTeamMenberEditAdapter.OnMemberOperationListener() {
                @Override
                public void onMemberEdit(EmployWorkBean.DataBean.ListBean.RankBean item) {
                    Intent intent = new Intent(MyResumeAddInfoActivity.this, AddMemberActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("edit", 1);
                    MyResumeAddInfoActivity.this.startActivity(intent);
                }

                @Override
                public void onMemberdeleter(EmployWorkBean.DataBean.ListBean.RankBean item) {
                    TigerDialogUtils.showDialogCanSetOptions(MyResumeAddInfoActivity.this,
                            "温馨提示", "确定要删除此成员吗?", false, true, "", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.deleteMember(item);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
            recyDuiwuChengyuan.setAdapter(teamAdapter);
            // Any exception while building the empty view is swallowed. The adapter is already
            // attached at that point, so the list still works, only without an empty view.
            try {
                View emptyView = View.inflate(this, R.layout.item_add_menber_empty_view, null);
                TextView text_add = emptyView.findViewById(R.id.text_add);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(115f, this));
                emptyView.setLayoutParams(params);
                // The team styling and the add action depend on the type at build time. Types
                // "1"/"2" get the theme color and open AddMemberActivity with no extras, which is
                // the add mode. Every other type gets grey styling and a refusal toast.
                if (TextUtils.equals(mUserInfoBean.type, "1") || TextUtils.equals(mUserInfoBean.type, "2")) {
                    //团体
                    text_add.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    text_add.setBackgroundResource(R.drawable.corner_3dp_radius_white_bg_theme_line);
                    emptyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MyResumeAddInfoActivity.this, AddMemberActivity.class);
                            MyResumeAddInfoActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    //个人
                    text_add.setTextColor(getResources().getColor(R.color.c999999));
                    text_add.setBackgroundResource(R.drawable.corner_3dp_radius_white_bg_ff999999_line);
                    emptyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtilSingle.showShort("您的简历是个人身份，无法添加队伍成员。");
                        }
                    });
                }
                teamAdapter.bindToRecyclerView(recyDuiwuChengyuan);
                teamAdapter.setEmptyView(emptyView);
            } catch (Exception e) {

            }
        } else {
            // Replaces the list contents only. Listeners and the empty view built earlier are
            // kept.
            teamAdapter.setNewData(rankBeans);
        }
    }

    /**
     * Runs on the main thread, so each branch can call the presenter and touch views directly.
     * Message types other than these three are ignored. A resume update re-fetches the header,
     * which in turn resets the member adapter and re-requests the members.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "refresh_user_member")) {//刷新成员
            mPresenter.getUserMenber(id);
        } else if (TextUtils.equals(bean.messageType, "refresh_user_member_project_or_skill")) {
            mPresenter.getUserSSkillAndProject(id);
        } else if (TextUtils.equals(bean.messageType, "update_resumen_success") ) {
            mPresenter.getUserResumeInfo(id);
        }
    }

    @Override
    public void setUserProject(ArrayList<EmployWorkBean.DataBean.ListBean.ProjectBeans> rankBeans) {
        if (rankBeans == null) {
            rankBeans = new ArrayList<>();
        }
        if (rankBeans != null && rankBeans.size() == 0) {
            addproject.setVisibility(View.GONE);
        } else {
            addproject.setVisibility(View.VISIBLE);
        }
        if (projectAdpater == null) {
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyXiangmujingyan.setLayoutManager(manager);
            projectAdpater = new XiangMuAdapterEdit(R.layout.item_layout_project_experience_layout_view_edit, rankBeans);
            // Edit passes the item with edit=1 to ProjectExperienceActivity. A confirmed delete
            // goes to the presenter, and its result arrives in refreshDeleteProject.
            projectAdpater.setOnWorkTeamClickedListner(new XiangMuAdapterEdit.OnProjectOperationListener() {
                @Override
                public void onProjectEdit(EmployWorkBean.DataBean.ListBean.ProjectBeans item) {
                    Intent intent = new Intent(MyResumeAddInfoActivity.this, ProjectExperienceActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("edit", 1);
                    MyResumeAddInfoActivity.this.startActivity(intent);
                }

                @Override
                public void onProjectdeleter(EmployWorkBean.DataBean.ListBean.ProjectBeans item) {
                    TigerDialogUtils.showDialogCanSetOptions(MyResumeAddInfoActivity.this,
                            "温馨提示", "确定要删除此项目吗?", false, true, "",
                            new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.deleterProject(item);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
            recyXiangmujingyan.setAdapter(projectAdpater);
            try {
                projectAdpater.bindToRecyclerView(recyXiangmujingyan);
                View emptyView = View.inflate(this, R.layout.item_add_menber_empty_view, null);
                TextView tv_desc = emptyView.findViewById(R.id.text_desc);
                // This local variable shadows the field of the same name. Inside this block,
                // addproject is the empty view's text_add label, so the field's visibility set
                // above is unaffected.
                TextView addproject = emptyView.findViewById(R.id.text_add);
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyResumeAddInfoActivity.this, ProjectExperienceActivity.class);
                        MyResumeAddInfoActivity.this.startActivity(intent);
                    }
                });
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(115f, this));
                emptyView.setLayoutParams(params);
                tv_desc.setText("添加项目经验可提升招工方对你的信任");
                addproject.setText("添加项目经验");
                projectAdpater.setEmptyView(emptyView);
            } catch (Exception e) {

            }
        } else {

            // Only the data changes; the empty view and listeners from the first build remain.
            projectAdpater.setNewData(rankBeans);
        }
    }

    @Override
    public void setUserSkillList(ArrayList<EmployWorkBean.DataBean.ListBean.SkillList> skillLists) {
        if (skillLists == null) {
            skillLists = new ArrayList<>();
        }
        if (skillLists != null && skillLists.size() == 0) {
            addcert.setVisibility(View.GONE);
        } else {
            addcert.setVisibility(View.VISIBLE);
        }
        if (skillAdapter == null) {
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            recyJinengzhengshu.setLayoutManager(manager);
            skillAdapter = new CerticateAdapterUser(R.layout.item_layout_certicatre_layout_view_user, skillLists);
            // Edit passes the certificate with edit=1. A confirmed delete goes to
            // presenter.deleteSkill, and its result arrives in refresSkill.
            skillAdapter.setOnWorkTeamClickedListner(new CerticateAdapterUser.OnProjectOperationListener() {
                @Override
                public void onProjectEdit(EmployWorkBean.DataBean.ListBean.SkillList item) {
                    Intent intent = new Intent(MyResumeAddInfoActivity.this, AddSkillCertifactionActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("edit", 1);
                    MyResumeAddInfoActivity.this.startActivity(intent);
                }

                @Override
                public void onProjectdeleter(EmployWorkBean.DataBean.ListBean.SkillList item) {
                    TigerDialogUtils.showDialogCanSetOptions(MyResumeAddInfoActivity.this,
                            "温馨提示", "确定要删除此证书吗?", false, true, "",
                            new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.deleteSkill(item);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
            recyJinengzhengshu.setAdapter(skillAdapter);
            // Any failure in building the empty view is swallowed, leaving the list without one.
            try {
                skillAdapter.bindToRecyclerView(recyJinengzhengshu);
                View emptyView = View.inflate(this, R.layout.item_add_menber_empty_view, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(115f, this));
                emptyView.setLayoutParams(params);
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyResumeAddInfoActivity.this, AddSkillCertifactionActivity.class);
                        MyResumeAddInfoActivity.this.startActivity(intent);
                    }
                });
                TextView tv_desc = emptyView.findViewById(R.id.text_desc);
                TextView addcertbtn = emptyView.findViewById(R.id.text_add);
                tv_desc.setText("添加职业技能，用实力证明你的能力！");
                addcertbtn.setText("添加技能证书");
                skillAdapter.setEmptyView(emptyView);
            } catch (Exception e) {

            }
        } else {
            skillAdapter.setNewData(skillLists);
        }


    }

    @Override
    public void showNotice(int type) {
        if (type == 1) {
            showToast("操作成功");
        } else {
            showToast("操作失败");
        }
    }

    @Override
    public void refreshDeleteMember(EmployWorkBean.DataBean.ListBean.RankBean rankBean) {
        if (teamAdapter != null) {
            teamAdapter.getData().remove(rankBean);
            teamAdapter.notifyDataSetChanged();
        }
        if (teamAdapter != null) {
            List<EmployWorkBean.DataBean.ListBean.RankBean> rankBeans = teamAdapter.getData();
            if (rankBeans != null && rankBeans.size() == 0) {
                addmember.setVisibility(View.GONE);
            } else {
                addmember.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void refreshDeleteProject(EmployWorkBean.DataBean.ListBean.ProjectBeans projectBeans) {
        if (projectAdpater != null) {
            projectAdpater.getData().remove(projectBeans);
            projectAdpater.notifyDataSetChanged();
        }
        if (projectAdpater != null) {
            List<EmployWorkBean.DataBean.ListBean.ProjectBeans> rankBeans = projectAdpater.getData();
            if (rankBeans != null && rankBeans.size() == 0) {
                addproject.setVisibility(View.GONE);
            } else {
                addproject.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void refresSkill(EmployWorkBean.DataBean.ListBean.SkillList skillList) {
        if (skillAdapter != null) {
            skillAdapter.getData().remove(skillList);
            skillAdapter.notifyDataSetChanged();
        }
        if (skillAdapter != null) {
            List<EmployWorkBean.DataBean.ListBean.SkillList> rankBeans = skillAdapter.getData();
            if (rankBeans != null && rankBeans.size() == 0) {
                addcert.setVisibility(View.GONE);
            } else {
                addcert.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Butter Knife routes clicks from all eight listed views here, and the switch dispatches on
     * the clicked view's id.
     */
    @OnClick({R.id.edit_resume, R.id.refresh_resume, R.id.scan_resume, R.id.title_back_to_from, R.id.addcert, R.id.addmember, R.id.addproject, R.id.totopResume})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_resume://编辑简历
            {
                // Editing needs the loaded header data, because the whole bean is handed to
                // CreateResumeActivity together with the resume id.
                if (mUserInfoBean==null){
                    showToast("简历获取失败,请重新进入刷新");
                    return;
                }
                Intent intent = new Intent(this, CreateResumeActivity.class);
                intent.putExtra("item", mUserInfoBean);
                intent.putExtra("id", mId);
                startActivity(intent);
            }
            break;
            case R.id.totopResume://置顶
            {
                // Pinning needs the resume id from the server. It opens the shared top-placement
                // screen with product_type 5 and that id.
                if (TextUtils.isEmpty(mId)) {
                    showToast("未获取到简历id");
                    return;
                }
                Intent intent = new Intent(this, ProductToTopAcitivty.class);
                intent.putExtra("product_type", 5);
                intent.putExtra("id", mId);
                startActivity(intent);
            }
            break;
            case R.id.refresh_resume://刷新简历
            {

                // Refreshing takes two steps. First the server is asked through
                // fastGetDecreasePoint with 30. The confirmation dialog appears only when the
                // reply carries a non-empty data string, and the resume is refreshed only when the
                // user confirms.
                FastHttpClient.fastGetDecreasePoint(this, 30, new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onServerError(int code, String message) {
                        showServeNotice();
                    }

                    @Override
                    public void onSuccess(BaseResponse BaseResponse, String message) {
                        // The response is cast to PointBeanForPhone. A null response or empty data
                        // falls through to the server-error notice.
                        PointBeanForPhone userInfo = (PointBeanForPhone) BaseResponse;
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.data)) {
                            // The data string is shown with every "-" removed.
                            TigerDialogUtils.refreshProductDialog(MyResumeAddInfoActivity.this, userInfo.data.replace("-", ""), new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {

                                    mPresenter.refreshUserResume();
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, "刷新简历");
                        } else {
                            showServeNotice();
                        }
                    }

                    @Override
                    public void onNetError(int code, String errorMessage) {
                        showNetNotice();
                    }
                });
            }
            break;
            case R.id.scan_resume://浏览简历
            {
                // The preview screen takes a list-item bean, so the loaded header data is copied
                // into a new ListBean field by field.
                if (mUserInfoBean==null){
                    TigerToastUtils.show(this,"简历获取出错了,请重新进入刷新~");
                    return;
                }
                Intent intent = new Intent(this, EmployZhoaHuoResumeDetailsActivity.class);
                EmployWorkBean.DataBean.ListBean listBean = new EmployWorkBean.DataBean.ListBean();
                listBean.imageUrl=mUserInfoBean.imageUrl;
                listBean.age=mUserInfoBean.age;
                listBean.contacts=mUserInfoBean.contacts;
                listBean.image=mUserInfoBean.imageUrl;
                listBean.image=mUserInfoBean.image;
                listBean.numOfTroops=mUserInfoBean.numOfTroops;
                // The type is stored as an int in the list bean. If the string is null or not
                // numeric, the exception is ignored and listBean.type keeps its default.
                try {
                    listBean.type=Integer.parseInt(mUserInfoBean.type);
                }catch (Exception e){

                }
                listBean.workStatus=mUserInfoBean.workStatus;
                listBean.workingYears=mUserInfoBean.workingYears;
                listBean.addrsExpect=mUserInfoBean.addrsExpect;
                listBean.id=mUserInfoBean.id;
                listBean.id=mUserInfoBean.id;
                listBean.updateTime=mUserInfoBean.updateTime;
                listBean.skillAuth=mUserInfoBean.skillAuth;
                listBean.userStatus=mUserInfoBean.userStatus;
                listBean.describe=mUserInfoBean.describe;
                listBean.famousRace=mUserInfoBean.famousRace;
                listBean.requiredJobs=mUserInfoBean.requiredJobs;
                // The detail address comes from the header's dAddr field.
                listBean.addrDetail=mUserInfoBean.dAddr;
                listBean.constructionType=mUserInfoBean.constructionType;

                // The preview receives the adapters' own list objects rather than copies. A
                // section whose adapter has not been built yet is left unset in the preview bean.
                if (skillAdapter!=null){  List<EmployWorkBean.DataBean.ListBean.SkillList> rankBeans = skillAdapter.getData();
                    if (rankBeans!=null){
                        listBean.skillList= (ArrayList) rankBeans;
                    }
                }
                if (teamAdapter!=null){
                    List<EmployWorkBean.DataBean.ListBean.RankBean> rankBeans = teamAdapter.getData();
                    if (rankBeans!=null){
                        listBean.ranksList= (ArrayList) rankBeans;
                    }
                }
                if (projectAdpater!=null){
                    List<EmployWorkBean.DataBean.ListBean.ProjectBeans> rankBeans = projectAdpater.getData();
                    if (rankBeans!=null){
                        listBean.projectList=(ArrayList) rankBeans;
                    }
                }

                // The preview gets the assembled bean, the logged-in user's id and
                // resume_review=1.
                intent.putExtra("tearItem", listBean);
                intent.putExtra("tearItem_ID", AppManager.getInstance().getUserInfo().id);
                intent.putExtra("resume_review", 1);
                startActivity(intent);
            }
            break;
            case R.id.title_back_to_from:
                finish();
                break;
            // The three header add buttons open their editors without the "edit" extra, which is
            // the same add mode the empty views use.
            case R.id.addcert:
                startActivity(new Intent(this, AddSkillCertifactionActivity.class));
                break;
            case R.id.addmember:
                startActivity(new Intent(this, AddMemberActivity.class));
                break;
            case R.id.addproject:
                startActivity(new Intent(this, ProjectExperienceActivity.class));
                break;
        }
    }

}
