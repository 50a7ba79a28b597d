/*
 * Declares the view and presenter contracts for a user resume screen. The presenter loads basic
 * info, skills with projects, and worker roles by id, and deletes single items. The view receives
 * each of those lists along with per-item refresh callbacks.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.UserResumeBean;

import java.util.ArrayList;

public class UserResumeContact {
    public interface ViewInfo extends BaseView {
        void setUserResumenInfo(UserResumeBean.DataBean entity);

        void setUserSkillList(ArrayList<EmployWorkBean.DataBean.ListBean.SkillList> dataBeans);//技能

        void setUserProject(ArrayList<EmployWorkBean.DataBean.ListBean.ProjectBeans> dataBeans);//项目

        void setUserMenber(ArrayList<EmployWorkBean.DataBean.ListBean.RankBean> dataBeans);//用工角色

        void showNotice(int type);

        void refresSkill(EmployWorkBean.DataBean.ListBean.SkillList bean);

        void refreshDeleteMember(EmployWorkBean.DataBean.ListBean.RankBean bean);
        void refreshDeleteProject(EmployWorkBean.DataBean.ListBean.ProjectBeans bean);
    }

    /**
     * Each delete method takes the same bean type that the matching view callback receives:
     * refresSkill, refreshDeleteMember or refreshDeleteProject.
     */
    public interface PresentInfo {
        void getUserResumeInfo(String id);//基本资料

        void getUserSSkillAndProject(String id);//技能、项目

        void getUserMenber(String id);//用工角色

        void deleterProject(EmployWorkBean.DataBean.ListBean.ProjectBeans bean);

        void deleteMember(EmployWorkBean.DataBean.ListBean.RankBean bean);

        void deleteSkill(EmployWorkBean.DataBean.ListBean.SkillList bean);

        void refreshUserResume();
    }
}
