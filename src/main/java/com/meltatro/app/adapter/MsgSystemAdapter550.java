/*
 * Binds system message rows in a list: each row shows the creation time, title and remark plus a
 * link label, and a tap on the row opens a screen chosen by the pair messagType and type. All
 * routing sits in one click listener that is set again on every bind. messagType 4 covers most
 * types, messagType 13 only type 20, and messagType 15 a few publishing types. Under messagType 4
 * with type 2, the field explain picks the publishing screen. Any combination not matched falls
 * through, and the tap does nothing.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBeanItem;
import com.meltatro.app.ui.employ.EmployMatchActivity;
import com.meltatro.app.ui.employ.ReceiverResumeActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.ui.employ.resume.ResumeMatchActivity;
import com.meltatro.app.ui.user.PointDetailsActivity;
import com.meltatro.app.ui.user.UserIdetifyViewActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyViewActivity;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.aty.RecruitPageAty;

import java.util.List;

public class MsgSystemAdapter550 extends BaseQuickAdapter<MessageBeanItem, BaseViewHolder> {
    public MsgSystemAdapter550(int layoutResId, List<MessageBeanItem> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind, including rebinds of a recycled row, so each text and the click listener
     * are set anew for the current item and nothing from a previous item survives.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MessageBeanItem item) {
       // messagType 4 积分消息  13 传话筒 15 我的发布
        helper.setText(R.id.title_time_550, TigerUtils.getStingText("" + item.createDate));
        helper.setText(R.id.title_550, TigerUtils.getStingText(  item.title ));
        helper.setText(R.id.title_desc_550, TigerUtils.getStingText(  item.remark ));
        // The label reads 查看积分 only when messagType is 4 and type is 1; every other row reads 去查看,
        // including rows whose tap goes nowhere.
        helper.setText(R.id.more_text_550, TextUtils.equals(item.messagType,"4")&&TextUtils.equals(item.type,"1")?"查看积分":"去查看");

        // The anonymous listener captures the final item, so a tap acts on the item bound last to
        // this row. TextUtils.equals treats a null field as unequal to any literal, so a message
        // with no messagType or type matches no branch.
        helper.getView(R.id.msg_root_550).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.equals(item.messagType,"4")){
                    if(TextUtils.equals(item.type,"1")){
                        //积分详情界面
                        Intent intent=new Intent(mContext, PointDetailsActivity.class );
                        mContext.startActivity(intent);
                    }else if(TextUtils.equals(item.type,"15")){
                        // 不跳转

                    }else if(TextUtils.equals(item.type,"21")){
                        //招聘个人认证审核通过--
                        Intent intent=new Intent(mContext, UserIdetifyViewActivity.class );
                        mContext.startActivity(intent);

                    }else if(TextUtils.equals(item.type,"14")){
                        //需求对接的类型
                        Intent intent = new Intent(mContext, EmployMatchActivity.class);
                        intent.putExtra("id",item.id);
                        mContext.startActivity(intent);
                    }  else if(TextUtils.equals(item.type,"13")){
                        //简历匹配
                        Intent intent = new Intent(mContext, ResumeMatchActivity.class);
                        intent.putExtra("id",item.id);
                        mContext.startActivity(intent);
                    }  else if(TextUtils.equals(item.type,"24")){
                        // Type 24 opens the same activity class as type 13 but adds a title and
                        // is_fenbao set to 1 next to the id, so the two types differ only in these
                        // extra values.
                        Intent intent = new Intent(mContext, ResumeMatchActivity.class);
                        intent.putExtra("title","分包匹配列表");
                        intent.putExtra("id",item.id);
                        intent.putExtra("is_fenbao",1);
                        mContext.startActivity(intent);
                    }else if(TextUtils.equals(item.type,"25")){
                        // 不跳转

                    }else if(TextUtils.equals(item.type,"17")){
                        //跳转到去认证
                        Intent intent=new Intent(mContext, CompanyIdentifyViewActivity.class );
                        mContext.startActivity(intent);

                    }else if(TextUtils.equals(item.type,"30")){
                        //招工的积分
                        PublishPreRightUtils.toEmployActivity(mContext, 1);

                    }else if(TextUtils.equals(item.type,"31")){
                        //跳转简历发布处
                        Intent intent=new Intent(mContext, MyResumeAddInfoActivity.class );
                        mContext.startActivity(intent);

                    }else if(TextUtils.equals(item.type,"22")){
                        //跳转简历匹配
                        Intent intent = new Intent(mContext, ReceiverResumeActivity.class);
                        intent.putExtra("id",item.id);
                        mContext.startActivity(intent);

                    }else if(TextUtils.equals(item.type,"41")){
                        //积分详情界面
                        Intent intent=new Intent(mContext, PointDetailsActivity.class );
                        // Type 41 lands on the same points detail screen as type 1, with no
                        // extras.
                        mContext.startActivity(intent);

                    }else if(TextUtils.equals(item.type,"40")){
                        // 不跳转
                    } else if(TextUtils.equals(item.type,"2")){
                        /*explain 1：招工   2：分包   3：机械 4：采购 5：材料
                        7：简历=》我的简历发布 9：标讯招标*/
                        if(TextUtils.equals(item.explain,"2")){
                            //分包界面
                            PublishPreRightUtils.toFenbaoActivity(mContext, 1);

                        }else if(TextUtils.equals(item.explain,"1")){
                            //招工页面
                            PublishPreRightUtils.toEmployActivity(mContext, 1);

                        }else if(TextUtils.equals(item.explain,"3")){
                            //机械
                            PublishPreRightUtils.toMachineActivity(mContext, 1);

                        }else if(TextUtils.equals(item.explain,"4")){
                            //采购
                            PublishPreRightUtils.toCaigouActivity(mContext, 1);

                        }else if(TextUtils.equals(item.explain,"5")){
                            //材料
                            PublishPreRightUtils.toSupplyActivity(mContext, 1);

                        }else if(TextUtils.equals(item.explain,"6")){
                            // 不跳转
                        }else if(TextUtils.equals(item.explain,"7")){
                            //跳转简历发布处
                            Intent intent=new Intent(mContext, MyResumeAddInfoActivity.class );
                            // Under type 2 the explain value picks the target. Values 6 and 8 do
                            // nothing, and any value outside 1 to 9 also does nothing. Explain 7
                            // and type 31 both open the resume add screen.
                            mContext.startActivity(intent);

                        }else if(TextUtils.equals(item.explain,"8")){
                            // 不跳转
                        }else if(TextUtils.equals(item.explain,"9")){
                            //标讯
                            PublishPreRightUtils.toPublishZhaoBiao( 1, mContext);
                        }
                    }

                }
                else if(TextUtils.equals(item.messagType,"13")){
                        // messagType 13 acts only for type 20, which opens the recruit page with
                        // the message id; every other type under it does nothing.
                        if(TextUtils.equals(item.type,"20")){
                            Intent intent = new Intent(mContext, RecruitPageAty.class);
                            intent.putExtra("id",item.id);
                            mContext.startActivity(intent);
                        }
                    }else if(TextUtils.equals(item.messagType,"15")){
// 我的发布
                    if(TextUtils.equals(item.type,"34")){
                        //招工会员的服务
                        PublishPreRightUtils.toEmployActivity(mContext, 1);

                    }else if(TextUtils.equals(item.type,"33")){
                        // 不跳转

                    }else if(TextUtils.equals(item.type,"35")){
                        //简历搜索的
                        Intent intent=new Intent(mContext, MyResumeAddInfoActivity.class );
                        // In messagType 15, types 34 and 2 both go to the employ publishing entry
                        // with argument 1, type 38 goes to the subcontract entry, type 33 does
                        // nothing, and any other type also does nothing.
                        mContext.startActivity(intent);

                    }
                    else if(TextUtils.equals(item.type,"38")){
                        //分包
                        PublishPreRightUtils.toFenbaoActivity(mContext, 1);

                    } else if(TextUtils.equals(item.type,"2")){
                            //招工月会员的--关于招聘匹配的
                        PublishPreRightUtils.toEmployActivity(mContext, 1);
                    }
                }
            }
        });

    }
}
