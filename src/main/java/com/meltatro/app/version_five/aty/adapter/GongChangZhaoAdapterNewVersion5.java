/*
 * Binds each job-posting list row from its bean and keeps two kinds of row state in step: whether
 * the row was already viewed and what happens on tap. On every bind, convert fills the texts,
 * shows or hides the badges, area and divider, then picks the viewed or unviewed colour set by
 * asking ScanHistoryUtils under the key mHistoryName. A tap on the row checks login, opens
 * EmployDetailsActivity with the item id, records the id under that same key and recolours the row
 * at once. A tap on the phone area is passed to the registered listener, and refreshPhone later
 * writes the resulting phone number back into the matching beans.
 */
package com.meltatro.app.version_five.aty.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.ui.employ.EmployDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.util.List;

/**
 *   --- 招工 ----
 */
public class GongChangZhaoAdapterNewVersion5 extends BaseQuickAdapter<EmployZhaogongBean.DataBean.ListBean , BaseViewHolder> {

    /**
     * The constructor always overwrites this default with its historyis argument; the same key is
     * used both to record a tap and to test isScaned on bind, so adapters given different keys
     * keep separate viewed states.
     */
    private String  mHistoryName ="GongChangZhaoAdapterNewVersion5";

    /**
     * Stays null until setOnPurchaseClickedLisenter is called; phone taps made before then do
     * nothing.
     */
    private   OnMachineClickedLisenter listener;
    public GongChangZhaoAdapterNewVersion5(int layoutResId, List<EmployZhaogongBean.DataBean.ListBean> data , String historyis) {
        super(layoutResId, data);
        this.mHistoryName = historyis ;
    }

    /**
     * Updates every bean whose id matches, so duplicate ids all get the phone and isPhone "1". It
     * does not notify the adapter, so on-screen rows show the change only after the caller
     * triggers a rebind.
     */
    public void   refreshPhone(String  id , String phone ){
        for( EmployZhaogongBean.DataBean.ListBean  bean : mData ){
            if( TextUtils.equals(bean.id,  id)){
                bean.phone = phone ;
                bean.isPhone = "1" ;
            }
        }
    }

    public  void   setOnPurchaseClickedLisenter( OnMachineClickedLisenter   listener){

        this.listener = listener ;
    }


    /**
     * Runs for every bind of a recycled holder, so each view property set in one branch is also
     * reset in the other; otherwise a reused row would keep the previous item's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, EmployZhaogongBean.DataBean.ListBean item) {
           LinearLayout rrott = helper.getView(R.id.root_view) ;
           View  view = helper.getView(R.id.contact_phone) ;

        View lin = helper.getView(R.id.line_view);

        // Outside ConstructMainActivity the divider is shown on every row except position 0.
        // Inside it, the divider keeps whatever visibility the layout or the previous bind left.
        if( !(mContext instanceof ConstructMainActivity)){
            lin.setVisibility(View.VISIBLE);

            if(helper.getPosition() == 0 ){

                lin.setVisibility(View.GONE);
            }
        }
           // In this adapter library setGone(id, true) makes the view VISIBLE and false makes it
           // GONE, so the icon shows only when types is 2.
           if( item.types ==2 ){
               helper.setGone(R.id.zhicai_icon_zhaogong, true);
           }else{
               helper.setGone(R.id.zhicai_icon_zhaogong, false);
           }

           if( item.free==1 ){
               helper.setGone(R.id.top_flag,  true) ;
           }else{
               helper.setGone(R.id.top_flag , false) ;
           }

           // An empty title is set to "" explicitly rather than passed through the HTML formatter,
           // so a recycled row cannot keep an old title.
           if( TigerUtils.isEmpty(item.title)){
               helper.setText(R.id.title, "");
           }else{
               helper.setText(R.id.title, HighLightUtils.getHtmlStringText(""+TigerUtils.getStingText(item.getTitle())));
           }
           if( TigerUtils.isEmpty(item.describe)){
               helper.setText(R.id.desc, "");
           }else{
               helper.setText(R.id.desc, HighLightUtils.getHtmlStringText(""+TigerUtils.getStingText(item.describe)));
           }
           // The count is turned into text by concatenation, so a null callsNumber becomes the
           // text "null".
           helper.setText(R.id.contact, TigerUtils.getContactString(""+item.callsNumber, item.createTime, "发布"));

           TextView tv = helper.getView(R.id.area);
           // The area text may use at most the screen width minus 170dp. On a 1080px-wide screen
           // at density 3, 170dp is 510px, so the cap is 570px.
           int width = ScreenUtils.getScreenWidth();
           int deveice = SizeUtils.dp2px(170.0F, mContext);
           tv.setMaxWidth(width - deveice);
           // The area is hidden when it is empty or only whitespace, so blank addresses leave no
           // gap.
           if (  TigerUtils.isEmpty(item.workArea) ||TextUtils.isEmpty(item.workArea.trim())) {
               helper.setGone(R.id.area,  false) ;
           }else{
               helper.setText(R.id.area, UtilsText.getAddressPC(item.workArea));
               helper.setGone(R.id.area,  true) ;
           }

           /**
            * 0：日薪，1：月薪；即日薪是按日结算，月薪是按月结算；
            */
           if(item.settleWay == 0){
                // For example, salary 300 with settleWay 0 reads "¥300/天".
                helper.setText(R.id.jiage,  "¥"+item.salary + "/天")  ;
           }else  if(item.settleWay ==1){
               helper.setText(R.id.jiage,  "¥"+item.salary + "/月")  ;
           }else  if( item.settleWay ==2){
               // A settleWay of 2 ignores the salary and shows "面议"; any other value shows the
               // bare amount, for example "¥300".
               helper.setText(R.id.jiage,  "面议")  ;
           }else{
               helper.setText(R.id.jiage,  "¥"+item.salary)  ;
           }

           // The null check below means a layout without phone_container still binds; only the
           // background change is skipped.
           View pcontainer = helper.getView(R.id.phone_container);

        // A new listener is set on each bind, capturing this bind's item and helper, so a recycled
        // row always opens the item it currently shows.
        rrott.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a login the tap does nothing: no navigation, no history entry and no
                // recolouring.
                if ( !CheckRightUtils.checkLogin(mContext)) { return ; }
                Intent intent = new Intent(mContext, EmployDetailsActivity.class);
                intent.putExtra("id", item.id);
                mContext.startActivity(intent);
                
                // The id is recorded and the row is recoloured right away with the same colours
                // the isScaned branch below uses, so the row looks viewed before any rebind. Keep
                // the two colour sets identical.
                ScanHistoryUtils.updataScanHistory(mHistoryName, item.id);

                helper.setTextColor(R.id.contact, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.desc, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor( R.id.contact , mContext.getResources().getColor( R.color.color_meltatro_theme_color_747474) );
                helper.setTextColor( R.id.area , mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff51c9d5) );
                helper.setTextColor( R.id.jiage , mContext.getResources().getColor(R.color.color_meltatro_theme_color_ffcea669_normal) );

                if( pcontainer!=null ){
                    pcontainer.setBackground( mContext.getResources().getDrawable( R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan) ) ;
                 }
            }
        });

           // The row item and the fixed state value 2 are handed to the listener.
           view.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           if( listener!=null ){
                               listener.toDetails( item , 2 );
                           }
                       }
           });

              // The else branch restores the unviewed colours and background so that a recycled
              // holder does not keep a viewed look.
              if( ScanHistoryUtils.isScaned( mHistoryName , item.id )){

                  helper.setTextColor(R.id.contact, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                  helper.setTextColor(R.id.desc, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                  helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                  helper.setTextColor( R.id.contact , mContext.getResources().getColor( R.color.color_meltatro_theme_color_747474) );
                  helper.setTextColor( R.id.area , mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff51c9d5) );
                  helper.setTextColor( R.id.jiage , mContext.getResources().getColor(R.color.color_meltatro_theme_color_ffcea669_normal) );

                  if( pcontainer!=null ){
                        pcontainer.setBackground( mContext.getResources().getDrawable( R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan) ) ;
                  }
              }else {

                  helper.setTextColor(R.id.contact, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                  helper.setTextColor(R.id.desc, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                  helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                  helper.setTextColor( R.id.contact , mContext.getResources().getColor( R.color.color_tuzhuhu_theme_color_6a6a6a) );
                  helper.setTextColor( R.id.area , mContext.getResources().getColor(R.color.color_meltatro_theme_color_ff06b1c2) );
                  helper.setTextColor( R.id.jiage , mContext.getResources().getColor(R.color.color_meltatro_theme_color_ffcea669_blod) );
                  if( pcontainer!=null ){
                       pcontainer.setBackground( mContext.getResources().getDrawable( R.drawable.user_center_bg_shape_7a90ff_to_3e5eff) ) ;
                  }
            }
    }

       /**
        * Implemented by the screen hosting the list; the adapter calls toDetails only for
        * phone-area taps.
        */
       public  interface  OnMachineClickedLisenter{

        void   toDetails(EmployZhaogongBean.DataBean.ListBean  item  , int  state );
    }

}
