/*
 * Binds a mixed list of machine-lease postings and advertisement banners. The constructor maps
 * item type 1 to the posting layout and type 0 to the banner layout, and convert branches on the
 * holder's view type. Posting rows get a tap that checks login, opens MachineDetailsActivity,
 * records the id under mHistroyName and greys the title; on bind, the same history decides the
 * title colour and phone background. Binding also parses the item's area string into province and
 * city fields on the item itself, then builds the address and deadline texts from them. Phone taps
 * go to the registered listener, and updataItem writes the returned phone back into the matching
 * items.
 */
package com.meltatro.app.version_five.aty.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

/**
 *     机 械 租 赁 Adapter
 */
public class MachineAdapterNewVersion5 extends BaseMultiItemQuickAdapter<MachineBeanList , BaseViewHolder > {

    /**
     * The constructor always replaces this default. Tap recording and the isScaned check both use
     * this key, so they must share it.
     */
    private  String  mHistroyName = "MachineAdapterNewVersion5";

    public MachineAdapterNewVersion5( List<MachineBeanList> data ,String historyName) {
        super(data);
        // Each item's type must be 1 or 0 to match one of these layouts.
        addItemType( 1 , R.layout.item_machine_lease_shop_product_layout_view_version510 );
        addItemType( 0 , R.layout.item_advertise  );
        this.mHistroyName =  historyName ;
    }

    private  int hideHdeaders =0 ;

    public void setHideHeader(int state){

        this.hideHdeaders = state ;
    }

    /**
     * Sets the phone and isPhone "1" on every item with a matching id, duplicates included. It
     * does not notify the adapter, so a rebind is needed before the change shows.
     */
    public void   updataItem( String machineid ,  String  phone  ){
        for ( MachineBeanList  hh : mData ){
            if( TextUtils.equals( hh.id  ,  machineid ) ){
                hh.phone = phone ;
                hh.isPhone ="1" ;
            }
        }
    }

    /**
     * Stays null until set; call_phone taps are then only logged.
     */
    private OnMachineClickedLisenter listener ;

    public  void  setOnPurchaseClickedLisenter(OnMachineClickedLisenter  listener  ){

        this.listener = listener ;
    }

    @Override
    protected void convert( BaseViewHolder helper, MachineBeanList item) {
         // Every type other than 1 falls to the banner branch below.
         if( helper.getItemViewType() ==1){
             View  view = helper.getView(R.id.phone_container);

             LinearLayout rootView = helper.getView(R.id.root_view);
             // The listener is rebuilt on each bind so it captures the current item, helper and
             // phone_container. Without a login the tap does nothing.
             rootView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       if ( !CheckRightUtils.checkLogin(mContext)) { return ; }
                       Intent intent = new Intent(mContext, MachineDetailsActivity.class);
                       intent.putExtra("machineid", item.id);
                       mContext.startActivity(intent);
                       ScanHistoryUtils.updataScanHistory(mHistroyName, item.id);
                       helper.setTextColor(R.id.title , mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474) );
                       if(view!=null){
                            view.setBackground( mContext.getResources().getDrawable( R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan) ) ;
                      }
                   }
             });

             View  totopView = helper.getView(R.id.totop);
             // The free value is compared as text, so only a value whose string form is "1" shows
             // the totop marker.
             if( TextUtils.equals( item.free+"" , "1")){
                 totopView.setVisibility(View.VISIBLE);
             }else{
                 totopView.setVisibility( View.GONE );
             }

             View  callPhone = helper.getView(R.id.call_phone);
             // The item and the fixed value 2 are forwarded to the listener.
             callPhone.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       if( listener!=null ){
                           listener.toDetails(  item , 2  );
                       }
                       PrintUtilsJava.pringtLog("callPhone--------------");
                   }
             });
             // A title that is empty or is the literal text "null" is cleared instead of
             // formatted.
             if( TextUtils.isEmpty( item.title ) || TextUtils.equals( item.title ,"null")) {
                 helper.setText( R.id.title  , "" );
              }else{
                 helper.setText( R.id.title  , HighLightUtils.getHtmlStringText( item.getTitle() ));
             }


                 // The labels are concatenated with the getter results, so null values would
                 // appear as "null" after the label.
                 helper.setText( R.id.fenbao_leixing  , HighLightUtils.getHtmlStringText( "需求类型："+ item.getDemand() )) ;


                 helper.setText( R.id.fenbao_shuoming , HighLightUtils.getHtmlStringText(  "机械要求："+ item.getDescForFactory()) ) ;

                 // Both branches set the title colour and background because holders are reused;
                 // the viewed colours must match those set in the row tap.
                 if( ScanHistoryUtils.isScaned( mHistroyName , item.id )){

                     helper.setTextColor(R.id.title , mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474) );
                     if( view!=null){
                          view.setBackground( mContext.getResources().getDrawable( R.drawable.user_center_bg_shape_7a90ff_to_3e5eff_scan) ) ;
                     }
                 }else{
                     helper.setTextColor(R.id.title , mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808) );
                     if( view!=null){
                          view.setBackground( mContext.getResources().getDrawable( R.drawable.user_center_bg_shape_7a90ff_to_3e5eff) ) ;
                     }
                 }

                 // The area is split on single spaces. "A B" sets province A and city B, "A" sets
                 // only the province, and extra parts are ignored. The result is written into the
                 // item, and an empty area leaves the earlier province and city values as they
                 // were.
                 String aera = item.area;
                 if( !TigerUtils.isEmpty(aera)){

                     String[] lashjs = aera.split(" ");

                     if( lashjs.length==1  ){

                         item.provinceName = lashjs[0];
                     }else if( lashjs.length>1  ){

                         item.provinceName = lashjs[0];
                         item.cityName = lashjs[1];
                     }
                 }

                  // The address stays "" only when both province and city are empty; otherwise
                  // UtilsText formats the pair.
                  String add = "";
                   if( TextUtils.isEmpty(item.provinceName ) && TextUtils.isEmpty( item.cityName )){
                       add = "";
                   }else{
                       add = UtilsText.getAddressNotSubStringContact(item.provinceName, item.cityName);
                   }
                  String times = "";
                  // The " | " separator is added only when an address precedes it. With address
                  // "A" and an end time, the two views read "A" and " | <date>截止"; without an
                  // address, only "<date>截止".
                  if( !TigerUtils.isEmpty(item.endTime)){
                      if(  TextUtils.isEmpty(add) ){
                            times =  TigerUtils.getYearMotheData( item.endTime )+"截止";
                      }else{
                          times = " | "+TigerUtils.getYearMotheData( item.endTime )+"截止";
                      }
                  }else{
                      times = "";
                  }
                  helper.setText( R.id.addr_time  , add );
                  helper.setText( R.id.addr_time_time  , times );
             }else{

               // In the banner row, ""+item.image turns a null image into the text "null" before
               // it reaches the loader.
               PrintUtilsJava.pringtLog("PurcharsAdapter--->"+ helper.getItemViewType()+"  "+helper.getLayoutPosition() );
               SimpleDraweeView  view = helper.getView(R.id.banner_image);
               ImageLoadUtils.loadImageJugeHttp(view , ""+item.image );
            }

     }

   /**
    * Implemented by the hosting screen; called only from call_phone taps.
    */
   public  interface  OnMachineClickedLisenter{

        void   toDetails(  MachineBeanList item , int  type );
    }
}
