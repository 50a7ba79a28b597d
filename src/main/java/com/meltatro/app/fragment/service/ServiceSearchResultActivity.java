/*
 * Configures the inherited project/supply list screen for service providers. The base activity
 * reads these overrides for its search bundle, page title, second name and action-button text.
 * toBeServicetype routes the action button: a user who passes the company-rights check goes to
 * publishing; otherwise the user goes to company info entry or company identification, depending
 * on whether a company id exists.
 */
package com.meltatro.app.fragment.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.ProjectSupplyListActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.ui.user.company.CompanyInfoActivity;
import com.meltatro.app.utils.CheckRightUtils;

public class ServiceSearchResultActivity extends ProjectSupplyListActivity {

    @Override
    protected Bundle getServiceBundler() {
        // The service_project value is always "1" here; id and keywords are the inherited fields,
        // passed through as they are.
        Bundle bundle = new Bundle();
        bundle.putString("project_id", id);
        bundle.putString("keywords", keywords);
        bundle.putString("service_project", "1");
        return bundle;
    }

    @Override
    protected String setActivityPageName() {
        return "找服务商";
    }

    @Override
    protected String getNameTwo() {
        return "服务商";
    }

    @Override
    protected String getServicetext() {
        return "成为服务商";
    }

    @Override
    protected void toBeServicetype() {
        if (CheckRightUtils.checkCompanyRight()) {
            startActivity(new Intent(this, ServicePublishActivity.class));
        } else {
            // An empty or null companyId sends the user to company info entry; an existing one
            // sends the user to identification. Both carry type 2.
            if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
                Intent intent = new Intent(ServiceSearchResultActivity.this, CompanyInfoActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            } else {
                Intent intent = new Intent(ServiceSearchResultActivity.this, CompanyIdentifyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }
    }
}
