/*
 * Shows a pull-to-refresh customer list whose server endpoint and request filter depend on a
 * status code fixed when the fragment is created. initData builds an empty adapter, wraps it in an
 * inner CustomerListLogic together with the recycler and refresh views inherited from
 * WorkStateFragment, and starts the first load. The logic class supplies the request parameters
 * and the Retrofit call. It then turns first-page results into a list with today and past header
 * rows and appends later pages. The status survives recreation through the saved-instance bundle.
 */
package com.meltatro.chat.hx.fg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.adapter.CustomerAdapter;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.CustomerBeanList;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class UserCustomerFG extends WorkStateFragment {
    /**
     * Status code: 4 and 5 switch to the construct-scan endpoint with a "type" parameter; any
     * other value goes to the customer endpoint as "types".
     */
    private int mStatus;
    public UserCustomerFG() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so a status set here would
     * be lost without the bundle handling below.
     */
    public UserCustomerFG(int status){
        mStatus=status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the constructor value when the bundle lacks the key.
        if (savedInstanceState != null) {
            mStatus = savedInstanceState.getInt("status", mStatus);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("status", mStatus);
    }
    /**
     * Shared with the inner logic class through getLayoutAdapter, so it must be assigned before
     * CustomerListLogic is built.
     */
    private CustomerAdapter customerAdapter;
    @Override
    protected void initData() {
        List<CustomerBeanList.DataBean.Customer> list=new ArrayList<>();
        customerAdapter = new CustomerAdapter(list,mStatus);
        CustomerListLogic kCustomerListLogic = new CustomerListLogic(refresh,recycler,getActivity());
        root_bg.setBackgroundColor(Color.WHITE);
        // Starts the first page load, whose result arrives in get_data_list_re.
        kCustomerListLogic.refresh();
    }


    /**
     * Non-static inner class so it can read mStatus and customerAdapter of the enclosing fragment.
     */
    public class CustomerListLogic extends BaseRecyclerViewLogic<CustomerBeanList, CustomerAdapter> {
        public CustomerListLogic(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, Context context) {
            super(smartRefreshLayout, recyclerView, context);
        }
        @Override
        protected Class getBeanClass() {
            return CustomerBeanList.class;
        }

        @Override
        public CustomerAdapter getLayoutAdapter() {
            return customerAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> str_par, HashMap<String, Integer> int_par) {
            // String parameters go in first and integer ones second, so on a duplicate key the
            // integer value wins in the JSON body.
            HashMap<String, Object> temp_par=new HashMap<>();
            temp_par.putAll(str_par);
            temp_par.putAll(int_par);
            RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(temp_par);
            // Statuses 4 and 5 use a different endpoint but the same body format.
            if(mStatus==4||mStatus==5){
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConstructScan(requestBody);
            }

            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCustomer(requestBody);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> temp = ParamsUtils.getInstance().getParamsId(1);
            // Example: mStatus 4 adds type=1, mStatus 5 adds type=2, and mStatus 2 falls through
            // to types=2. Each case may also add appCompanyId.
            if (mStatus == 4) {
                temp.put("type", 1);
                if (TigerUtils.isHasCompanyid()) {
                    // Integer.parseInt throws NumberFormatException if companyId is not a decimal
                    // integer.
                    temp.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }

                return temp;
            }
            if (mStatus == 5) {
                temp.put("type", 2);
                if (TigerUtils.isHasCompanyid()) {
                    temp.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
                return temp;
            }
            temp.put("types", mStatus);
            if (TigerUtils.isHasCompanyid()) {
                temp.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
            return temp;
        }

        @Override
        protected void get_data_list_re(CustomerBeanList customerBeanList, String code) {
            if(null!=customerBeanList&&null!=customerBeanList.data){
                if((null!=customerBeanList.data.pastList&&!customerBeanList.data.pastList.isEmpty())||
                        (null!=customerBeanList.data.toDayList&&!customerBeanList.data.toDayList.isEmpty())){

                    // Builds the rows in order: a header entry (type 0) with its label, then its
                    // customers. Example: 2 today and 3 past customers give header, 2 rows,
                    // header, 3 rows, or 7 items.
                    List< CustomerBeanList.DataBean.Customer> list=new ArrayList();
                    if(null!=customerBeanList.data.toDayList&&customerBeanList.data.toDayList.size()>0){
                        CustomerBeanList.DataBean.Customer customer=new CustomerBeanList.DataBean.Customer();
                        customer.type=0;
                        customer.text="今日";
                        list.add(customer);
                        list.addAll(customerBeanList.data.toDayList);
                    }
                    if(null!=customerBeanList.data.pastList&&customerBeanList.data.pastList.size()>0){
                        CustomerBeanList.DataBean.Customer customer=new CustomerBeanList.DataBean.Customer();
                        customer.type=0;
                        customer.text="往日";
                        list.add(customer);
                        list.addAll(customerBeanList.data.pastList);
                    }
                    if(!list.isEmpty()){
                        customerAdapter.setNewData(list);
                    }


                }else{
                    // An empty or missing response clears the list only on the first load, so
                    // earlier rows stay when a later refresh comes back empty.
                    if(isFirstLoad){
                        customerAdapter.setNewData(new ArrayList<>());

                    }
                }
            }else{
                if(isFirstLoad){
                    customerAdapter.setNewData(new ArrayList<>());

                }
            }
        }

        @Override
        protected void get_data_list_more(CustomerBeanList customerBeanList, String code) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_more");

            // Later pages append only pastList. Any toDayList in the response is ignored, and no
            // header rows are added.
            if(null!=customerBeanList&&null!=customerBeanList.data&&customerBeanList.data.pastList!=null){
                CustomerAdapter customerAdapter = getAdapter();
                customerAdapter.addData(customerBeanList.data.pastList);
                isFirstLoad=false;
            }else{
                // A response without data or pastList stops further load-more requests. An empty
                // pastList does not.
                refresh.setNoMoreData(true);
            }

        }
    }
}
