/*
 * Binds a mixed list of purchase requests and advertisement banners. The constructor maps type 0
 * to the request layout and type 1 to the banner layout, and convert treats any type above 0 as a
 * banner. Request rows fill title, detail, area, deadline and contact text, and choose viewed or
 * unviewed colours from ScanHistoryUtils under mHistoryName. A row tap records the id and greys
 * the texts, and opens PurchaseDetailsaActivity only when the login check passes. Phone taps go to
 * the registered listener, and updataItem stores the returned phone on the matching items.
 */
package com.meltatro.app.version_five.aty.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

/**
 * 采购的 Adapter
 */
public class PurcharsAdapterVersion5  extends BaseMultiItemQuickAdapter<PurchaseListBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * Always overwritten by the constructor. Tap recording and the isScaned check must use the
     * same key.
     */
    private  String mHistoryName = "PurcharsAdapterVersion5";

    /**
     * The type numbers are the reverse of those in the machine adapter: here 0 is the request row
     * and 1 is the banner.
     */
    public PurcharsAdapterVersion5(List<PurchaseListBean.DataBean.ListBean> data  , String historyName) {
        super(data);
        addItemType(0, R.layout.item_machine_lease_shop_product_layout_view_version5);
        addItemType(1, R.layout.item_advertise);
        this.mHistoryName =  historyName ;
    }

    /**
     * Marks every item with a matching id, duplicates included. No notify is made, so the caller
     * must trigger a rebind.
     */
    public  void  updataItem( String id , String  phone ){

          for ( PurchaseListBean.DataBean.ListBean  hh : mData ){

                if( TextUtils.equals(hh.id  , id)){

                    hh.isPhone = "1"  ;
                    hh.phone = phone ;

                }
          }
    }

    /**
     * Null until setOnZhaoGongClickedListener is called; phone taps are then only logged.
     */
    private OnZhaoGongClickedListener  listener ;

    public  void   setOnZhaoGongClickedListener(OnZhaoGongClickedListener  lilsietn ){

        this.listener = lilsietn ;
    }


    @Override
    protected void convert(BaseViewHolder helper, PurchaseListBean.DataBean.ListBean   item ) {
         // Any positive type, not just 1, is bound as a banner; ""+item.image turns a null image
         // into the text "null".
         if( helper.getItemViewType()>0){
               PrintUtilsJava.pringtLog("PurcharsAdapter--->"+ helper.getItemViewType()+"  "+helper.getLayoutPosition() );
               SimpleDraweeView  view = helper.getView( R.id.banner_image);
               ImageLoadUtils.loadImageJugeHttp(view , ""+item.image );
         }else{
                PrintUtilsJava.pringtLog("PurcharsAdapter--02 ->"+ helper.getItemViewType()+"  "+helper.getLayoutPosition() );
                LinearLayout rootView  = helper.getView( R.id.root_view ) ;
                // The listener is rebuilt on each bind so it captures this bind's item and helper.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                       public void onClick(View v) {
                              if ( CheckRightUtils.checkLogin(mContext)) {
                                  Intent intent = new Intent(mContext , PurchaseDetailsaActivity.class);
                                  intent.putExtra("product_purcharid", item.id);
                                  mContext.startActivity(intent);
                              }
                                  // These lines sit outside the login check, so the id is recorded
                                  // and the texts recoloured whether or not navigation happened.
                                  ScanHistoryUtils.updataScanHistory(mHistoryName, item.id);
                                  helper.setTextColor(R.id.look_number,  mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a) );
                                  helper.setTextColor(R.id.desc,  mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a) );
                                  helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474) );

                      }
                 });

                // Only onPhoneClicked is invoked from this view.
                View  callPhone = helper.getView(R.id.call_phone);
                callPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                     public void onClick(View view) {

                         PrintUtilsJava.pringtLog("callPhone--------------");
                         if( listener!=null ){
                            listener.onPhoneClicked( item ) ;
                          }
                    }
                });

                // An empty title or a title of "null" clears the title.
                if( TextUtils.isEmpty( item.title  ) ||  TextUtils.equals( item.title ,"null") ){

                     helper.setText( R.id.title  , "" );
                }else{
                     helper.setText( R.id.title  , HighLightUtils.getHtmlStringText( item.title ));
                }

                // The description is shown only when detail is non-empty and not the literal
                // "null"; otherwise it is hidden.
                if( !TextUtils.isEmpty( item.detail)  && !TextUtils.equals( item.detail , "null")){
                    helper.setGone(R.id.desc, true);
                    Html.fromHtml("" + item.detail);
                    helper.setText( R.id.desc  ,  HighLightUtils.getHtmlStringText( item.detail ) );
                }else{

                    helper.setGone(R.id.desc, false);
                }

                 // The area is hidden only when both province and city are empty; one of them is
                 // enough to show it.
                 if(TigerUtils.isEmpty(item.province_name)  && TigerUtils.isEmpty(  item.city_name  ) ){
                    helper.setText(R.id.area, "");
                    helper.setGone(R.id.area, false);
                 }else{
                    helper.setGone(R.id.area, true);
                    helper.setText(R.id.area ,   UtilsText.getAddress(  item.province_name ,item.city_name  ) ) ;
                 }

                 // The deadline view is hidden for an empty or "null" valid_date; otherwise it
                 // shows the formatted date followed by "截止".
                 if( TextUtils.isEmpty(  item.valid_date ) || TextUtils.equals(  item.valid_date , "null")  ) {
                    helper.setGone(  R.id.time, false);
                  }else{
                       helper.setText( R.id.time  ,TigerUtils.getYearMotheData( item.valid_date )+"截止" );
                       helper.setGone(  R.id.time, true);
                  }

                   // The else branch resets the colours, which recycled holders need. The colours
                   // set on tap differ from the viewed colours set here, so the final look can
                   // change on the next rebind.
                   if( ScanHistoryUtils.isScaned( mHistoryName , item.id )){

                          helper.setTextColor( R.id.look_number  , mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474) );
                          helper.setTextColor( R.id.desc  , mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474) );
                          helper.setTextColor( R.id.title  , mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474) );

                   }else{

                       helper.setTextColor( R.id.look_number  , mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808) );
                       helper.setTextColor( R.id.desc  , mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808) );
                       helper.setTextColor( R.id.title  , mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808) );
                   }


                // Set on every bind, after the colour choice above.
                helper.setText(R.id.look_number, TigerUtils.getContactString( item.contactCount ,item.create_date ,  "发布" ));

         }

      }


    /**
     * The host implements both methods; convert here calls only onPhoneClicked.
     */
    public  interface  OnZhaoGongClickedListener{


        void  onClicked(  PurchaseListBean.DataBean.ListBean  item );

        void   onPhoneClicked(  PurchaseListBean.DataBean.ListBean item );
    }
}
