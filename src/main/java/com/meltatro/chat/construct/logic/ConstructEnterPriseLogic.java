/*
 * Builds a construction-enterprise home tab with four sources of data: a featured-company list,
 * horizontally paged cards of company groups, a banner, and a collapsing header whose toolbar
 * fades in as the header scrolls. initViews wires the listeners and the card pager, and fills the
 * cards from a locally cached list so they can show before any request returns. initData fetches
 * the featured list and the card groups, and a pull-to-refresh fetches those plus the banner. Each
 * response updates the shared control views, and the card response also replaces companyVoList,
 * rewrites the cache and redraws the cards.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.BuildCompanyListBean;
import com.meltatro.app.entity.SearchTagBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.ViewHoldItem;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.construct.aty.EnterPriseListAty;
import com.meltatro.chat.construct.bean.YouzhiEnterPriseBean;
import com.meltatro.chat.construct.control.ConstructEnterPriseControl;
import com.meltatro.chat.construct.fg.ConstructEnterPriseFG;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ConstructEnterPriseLogic extends ILogic<ConstructEnterPriseFG, ConstructEnterPriseControl> {



	public float MAX_SCALE=1.0f;
	public float MIN_SCALE=0.8f;

	public ConstructEnterPriseLogic(ConstructEnterPriseFG layout, ConstructEnterPriseControl control) {
		super(layout, control);
	}

	@Override
	protected void initViews() {

		// Only pull-to-refresh is used. The refresh indicator is finished only inside the
		// getYouzhiEnterPrise callbacks, so it stops when that request ends, whether or not the
		// card and banner requests have finished.
		control.refres.setEnableLoadMore(false);
		control.refres.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				getYouzhiEnterPrise();
				getCompanysBuildCompanyListAll();
				getBanner();
			}
		});

		control.gys_jieshao_tv.setText("邀请您加入企业库");


		// Cached groups are loaded before the adapter is created, so the first layout can show the
		// last saved cards. If nothing is cached and this is null, getItemCount reports zero.
		companyVoList  = (List) SPDataUtils.getBuildCompanyList(layout.mAppCompat);


		control.woyaoruzhu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The settle screen opens only when checkLogin passes for this context.
				if (CheckRightUtils.checkLogin(layout.getContext())) {
					IntentUtils.getInstance(layout.mAppCompat).startSettledAty();
				}
			}
		});




		// The horizontal layout plus the PagerSnapHelper below makes the cards scroll one at a
		// time and settle on a single card.
		control.qiye_list_rv.setLayoutManager(new LinearLayoutManager(layout.mAppCompat, LinearLayoutManager.HORIZONTAL, false));
		bannerAdapter = new BannerRecyclerAdapter(layout.mAppCompat);
		control.qiye_list_rv.setAdapter(bannerAdapter);
		bannerAdapter.notifyDataSetChanged();
		PagerSnapHelper snapHelper = new  PagerSnapHelper();
		snapHelper.attachToRecyclerView(control.qiye_list_rv);


		control.enter_more_prise.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(layout.mAppCompat, EnterPriseListAty.class);
				layout.startActivity(intent);
			}
		});

		control.search_do.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PrintUtilsJava.pringtLog("search_do---");
				EnterPriseIntentUtils.jumpSearchEnterPrise(layout.getContext());

			}
		});

		control.app_bar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				//appBarLayout 头部app_bar  verticalOffset 偏移量
				float ratio = Math.abs(verticalOffset / 1f) / appBarLayout.getTotalScrollRange();
				// Any exception from reading or changing the toolbar background is swallowed, so
				// scrolling goes on without the fade.
				try {
					control.toolbar.getBackground().mutate().setAlpha(Math.round(ratio * 255));
				} catch (Exception e) {}

			}
		});

	}
	BannerRecyclerAdapter bannerAdapter;

	@Override
	protected void initData() {
		// The banner is not requested here. It is loaded only by getBanner, which the refresh
		// listener calls.
		getYouzhiEnterPrise();
		getCompanysBuildCompanyListAll();
	}

	public void  getSearchHistroy(String data){
		// The integer params come from getParamsId(1) with types fixed at 6, and they are sent
		// with the string params to the hot-search call under request code 100.
		HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
		HashMap<String, String > stringParams=ParamsUtils.getInstance().getStringParamsId();
		map.put("types",6);
		Call<String> so= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSearchHot(stringParams,map);
		ProxyRetrefit.getInstance().postParamsNoPattern(layout.getContext(), so, SearchTagBean.class, 100, data, new StringCallBackListener<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response, String data) {
				SearchTagBean rsp = (SearchTagBean) response;
				if (rsp.data.searchList != null) {
					rsp.data.searchList.size();

				}


			}

			@Override
			public void onNetError(int requestCode, String data) {

			}

			@Override
			public void onServerError(int requestCode, String data) {

			}
		});


	}

	public void  getYouzhiEnterPrise(){

		// The shared body params are sent as a JSON object in a UTF-8 JSON request body, not as
		// form or query fields.
		HashMap<String, Object >map=ParamsUtils.getInstance().getParamsBody();
		String strEntity=(new JSONObject(map)).toString();
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
		Call<String> so= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getExcellentPrise(body);
		ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, so, YouzhiEnterPriseBean.class, 100, "1", new StringCallBackListener<YouzhiEnterPriseBean>() {
			@Override
			public void onSuccess(YouzhiEnterPriseBean response, String data) {
				YouzhiEnterPriseBean rsp = response;

				// The refresh and load-more indicators are closed on success as well as on both
				// error paths, so the spinner never stays open after this request ends.
				if (control.refres != null) {
					control.refres.finishRefresh();
					control.refres.finishLoadMore();
				}

				// The featured block is shown only when the response carries a non-empty list. A
				// null response, null data or an empty list hides the whole container.
				if (rsp != null && rsp.data != null && rsp.data.list != null && rsp.data.list.size() > 0) {
					control.youzhi_conatainer.setVisibility(View.VISIBLE);

					// A new adapter is built on every successful response and replaces the one on
					// youzhi_lv, so stale rows from an earlier refresh are not kept.
					BaseListViewAdapter<YouzhiEnterPriseBean.DataBean.ListBean> adplist = new BaseListViewAdapter<YouzhiEnterPriseBean.DataBean.ListBean>(layout.mAppCompat, R.layout.item_youzhiqiye_text);
					adplist.setInterface(new BaseListViewAdapter.Interface1<YouzhiEnterPriseBean.DataBean.ListBean>() {
						@Override
						public void adapter(ViewHoldItem item, YouzhiEnterPriseBean.DataBean.ListBean enterprise) {
							View lineView=item.getView(R.id.fire);
							TextView text_title=(TextView)item.getView(R.id.title);
							// The title is capped at the screen width minus 50dp so a long name
							// cannot push the row wider than the screen.
							text_title.setMaxWidth(ScreenUtils.getScreenWidth()- SizeUtils.dp2px(50.0f,layout.mAppCompat));
							// Only the first three rows (positions 0, 1 and 2) show the fire
							// marker, and later rows hide it with GONE.
							if(item.getPosition()<3){
								lineView.setVisibility(View.VISIBLE);
							}else{
								lineView.setVisibility(View.GONE);
							}
							item.getViewText(R.id.title, TigerUtils.getStingText(enterprise.companyName));
							item.getViewHoldIitem().setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {

									// A tap opens the details for this row's enterprise id, which
									// the closure captures for that row.
									EnterPriseIntentUtils.jumpToEnterprisedDetails(layout.mAppCompat,enterprise.id);

								}
							});
						}
					});


					adplist.setData(rsp.data.list);

					control.youzhi_lv.setAdapter(adplist);
					PrintUtilsJava.pringtLog("iii0001");
				} else {
					PrintUtilsJava.pringtLog("iii0002");
					control.youzhi_conatainer.setVisibility(View.GONE);
				}

			}

			@Override
			public void onNetError(int requestCode, String data) {
				control.youzhi_conatainer.setVisibility(View.GONE);
				PrintUtilsJava.pringtLog("iii0003");
				if (control.refres != null) {
					control.refres.finishRefresh();
					control.refres.finishLoadMore();
				}
			}

			@Override
			public void onServerError(int requestCode, String data) {

				control.youzhi_conatainer.setVisibility(View.GONE);
				PrintUtilsJava.pringtLog("iiiiii0004");
				if (control.refres != null) {
					control.refres.finishRefresh();
					control.refres.finishLoadMore();
				}
			}
		});


	}



	public void getBanner(){
		FastHttpClient.getBanner2list(layout.getContext(), 10, new StringCallBackListener<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response, String data) {
				BannerListBeanBean rsp=(BannerListBeanBean) response;
				// The banner is filled only for a non-empty list. Any other result, and both kinds
				// of error, go to resetBanner.
				if(rsp!=null&&rsp.data!=null&&rsp.data.alist!=null&&rsp.data.alist.size()>0){
					initBanner(rsp.data.alist);
				}else{

					resetBanner();
				}
			}

			@Override
			public void onNetError(int requestCode, String data) {
				resetBanner();
			}

			@Override
			public void onServerError(int requestCode, String data) {
				resetBanner();
			}
		});
	}

	private  void  resetBanner(){

		// If the banner view is absent, nothing changes, including the scrim colour.
		if (control.banner != null) {
			control.banner.setVisibility(View.GONE);
			// With the banner hidden, the collapsing layout's scrim is set to the theme colour
			// instead.
			control.coll_layout.setContentScrimColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
		}


	}
	public void getCompanysBuildCompanyListAll(){
		RequestUtils.getCompanysBuildCompanyListAll(layout.mAppCompat, rsp -> {
			// An empty or null top-level list leaves the current cards, companyVoList and the
			// cache unchanged.
			if (rsp.data.list != null && rsp.data.list.size() >= 1) {
				List<BuildCompanyListBean.BuildCompanyVo> mlist = new ArrayList<BuildCompanyListBean.BuildCompanyVo>();
				for (BuildCompanyListBean.BuildCompanyVo item : rsp.data.list) {
					// Groups with no entries are dropped. Each kept group is padded with seven
					// blank entries and then cut to its first eight. For example, three real
					// entries plus seven blanks make ten, and the cut keeps three real and five
					// blank. One real entry makes exactly eight, so subList(0, 8) always has
					// enough elements.
					if (item.list != null && item.list.size() >= 1) {
						item.list.addAll(getList());
						//最多允许显示8条数据
						item.list=new ArrayList(item.list.subList(0, 8));
						mlist.add(item);
					}
				}
				// The filtered groups replace the list the adapter reads and are saved to the
				// cache that initViews loads on the next start.
				companyVoList = mlist;
				SPDataUtils.setBuildCompanyList(layout.mAppCompat,mlist);

				bannerAdapter.notifyDataSetChanged();
			}
		});

	}
	List<BuildCompanyListBean.BuildCompanyVo> companyVoList;
	/**
	 * Returns seven new, empty entries used as padding rows. Seven is the fewest that guarantees a
	 * group with at least one real entry reaches the eight rows the cut in
	 * getCompanysBuildCompanyListAll needs.
	 */
	public List<BuildCompanyListBean.ItemVo> getList() {
		List<BuildCompanyListBean.ItemVo> list = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			list.add((new BuildCompanyListBean()).new ItemVo());
		}
		return list;
	}

	/**
	 * Renders each group in companyVoList as one card holding a clickable title and a list of its
	 * entries. The adapter reads the outer field directly, so replacing that field and calling
	 * notifyDataSetChanged is how new data reaches it.
	 */
	public class BannerRecyclerAdapter extends RecyclerView.Adapter<BannerRecyclerAdapter.BannerViewHolder> {
		private LayoutInflater inflater;
		private Context context;

		public BannerRecyclerAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = inflater.inflate(R.layout.item_hoome_qiye_, parent, false);
			return new BannerViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(BannerViewHolder holder, int position) {
			BuildCompanyListBean.BuildCompanyVo data = companyVoList.get(position);

			ViewGroup.LayoutParams params = holder.layout.getLayoutParams();
			// Each card is made 90dp narrower than the screen and takes the height its contents
			// need.
			params.width = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(90,layout.mAppCompat);
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.layout.setLayoutParams(params);

			holder.title_tv.setText(TigerUtils.getStingText(data.firstName));

			holder.title_tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A title tap passes the group's firstId and childIds together to the details
					// screen.
					EnterPriseIntentUtils.jumpToEnterprisedDetailsWithId(layout.mAppCompat, data.firstId,data.childIds);
				}
			});

			// The inner list adapter is rebuilt on every bind, so a recycled card always shows the
			// rows of the group it is bound to now.
			BaseListViewAdapter<BuildCompanyListBean.ItemVo> adplist = new BaseListViewAdapter<BuildCompanyListBean.ItemVo>(layout.mAppCompat, R.layout.item_qiye_text);
			adplist.setInterface(new BaseListViewAdapter.Interface1<BuildCompanyListBean.ItemVo>() {

				@Override
				public void adapter(ViewHoldItem item, BuildCompanyListBean.ItemVo itemVo) {
					// Rows with an empty or null company name, such as the padding rows, are made
					// INVISIBLE rather than GONE. They still take up space, so every card keeps
					// its eight-row height.
					if (TextUtils.isEmpty(itemVo.companyName)) {
						item.getViewHoldIitem().setVisibility(View.INVISIBLE);
					} else {
						item.getViewHoldIitem().setVisibility(View.VISIBLE);
						item.getViewText(R.id.title,itemVo.companyName);
						item.getViewHoldIitem().setOnClickListener(view ->{
							// The numeric id is turned into a string by concatenation before it is
							// passed to the details call.
							EnterPriseIntentUtils.jumpToEnterprisedDetails(layout.mAppCompat, itemVo.id+"");
						});
					}
				}
			});
			adplist.setData(data.list);
			holder.listView.setAdapter(adplist);

		}

		@Override
		public int getItemCount() {
			// This returns zero while nothing has been cached or loaded, so onBindViewHolder is
			// never called on a null list.
			if (companyVoList == null) {
				return 0;
			}
			return companyVoList.size();
		}


		class BannerViewHolder extends RecyclerView.ViewHolder {
			public LinearLayout layout;
			public TextView title_tv;
			public ListView listView;
			public BannerViewHolder(View itemView) {
				super(itemView);
				layout = itemView.findViewById(R.id.layout);
				title_tv = itemView.findViewById(R.id.title_tv);
				listView = itemView.findViewById(R.id.listView);

			}
		}
	}

	private void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> datas) {
		if (control.banner != null) {
			// The banner is made visible again here because resetBanner may have hidden it on an
			// earlier load.
			control.banner.setVisibility(View.VISIBLE);
			//设置图片集合
			control.banner.setPages(datas, new MZHolderCreator<ListBannerViewHolder>() {
				@Override
				public ListBannerViewHolder createViewHolder() {
					return new ListBannerViewHolder(new OnBannerSizeBackListener() {
						@Override
						public void onSizeBack(int widthSize, int heightSize) {

							// Each page holder reports its size back, and the banner's height is
							// set to the reported height while its width is left as it is.
							ViewGroup.LayoutParams layoutParams = control.banner.getLayoutParams();
							layoutParams.height = heightSize;
							control.banner.setLayoutParams(layoutParams);

						}
					});
				}
			});
		}


	}






}
