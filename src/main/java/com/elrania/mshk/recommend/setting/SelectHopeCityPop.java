/*
 * Full-screen popup, shown at the bottom, that lets the user pick up to three option names and
 * hands them back through a callback. The setters store the options, one fixed default name and
 * the starting picks. show builds the popup on first use only and then pushes the options and
 * picks to the adapter each time. The picks live in one list shared with the adapter; taps toggle
 * it and finish passes it on.
 */
package com.elrania.mshk.recommend.setting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrania.common.result.SelectionOption;
import com.elrania.mshk.base.ICallBack;
import com.elrania.mshk.util.ToastUtil;
import com.renravan.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectHopeCityPop {
    private PopupWindow mPopupWindow;
    private List<SelectionOption> mList = new ArrayList<>();
    private Context context;
    private SelectCityAdapter mAdapter;

    /**
     * Picked names. The adapter gets this same instance, so the toggles made here are what it
     * checks when rebinding.
     */
    private List<String> mHopeCitys = new ArrayList<>();
    /**
     * Name of an option that taps cannot toggle; when null, every row can be toggled.
     */
    private String defOptions;

    public ICallBack<List<String>> mCallback;

    public SelectHopeCityPop(Context context) {
        this.context = context;
    }

    private void createPop() {
        mPopupWindow = new PopupWindow(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.pop_select_home_city, null);
        mPopupWindow.setContentView(rootView);
        // 设置宽度
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 外部不可触摸
        mPopupWindow.setOutsideTouchable(false);

        mAdapter = new SelectCityAdapter();
        mAdapter.setDataArr(mList);
        mAdapter.setHopeCity(mHopeCitys);

        // Tapping removes the name if it is picked and otherwise adds it. With three names already
        // picked, a fourth unpicked row is not added and a toast is shown.
        mAdapter.setItemClickListener((bean, view, position) -> {
            String name = bean.name;
            if (defOptions != null && Objects.equals(name, defOptions)) {
                return;
            }
            if (mHopeCitys.contains(name)) {
                mHopeCitys.remove(name);
            } else {
                if (mHopeCitys.size() >= 3) {
                    ToastUtil.showToast(context, "最多选择3个");
                } else {
                    mHopeCitys.add(name);
                }
            }
            // Rebinds only the tapped row so its mark follows the new pick state.
            mAdapter.notifyItemChanged(position);
        });
        RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
        rvList.setAdapter(mAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // Tapping the empty area or cancel closes without the callback; toggles stay in the pick
        // list until setHopeList replaces them.
        rootView.findViewById(R.id.empty_view).setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        // Closes before invoking the callback and passes the shared pick list itself, so a caller
        // that keeps it sees later toggles.
        rootView.findViewById(R.id.tv_finish).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            if (mCallback != null) {
                mCallback.invoke(mHopeCitys);
            }
        });
        // 设置透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Throws if called before the first show, because the popup is only built there.
     */
    public boolean isShow(){
        return mPopupWindow.isShowing();
    }

    /**
     * Only the reference is replaced; the adapter gets it on the next show.
     */
    public SelectHopeCityPop setList(List<SelectionOption> list) {
        mList = list;
        return this;
    }

    public SelectHopeCityPop setDef(String def) {
        this.defOptions = def;
        return this;
    }

    /**
     * Copies into the existing list instead of replacing it, keeping the instance the adapter
     * holds; a null argument throws.
     */
    public SelectHopeCityPop setHopeList(List<String> list) {
        mHopeCitys.clear();
        mHopeCitys.addAll(list);
        return this;
    }

    /**
     * Setters called after the first show take effect here, since the data and picks are pushed
     * again on every show.
     */
    public void show(View anchorView) {
        if (mPopupWindow == null) {
            createPop();
        }
        mAdapter.setDataArr(mList);
        mAdapter.setHopeCity(mHopeCitys);
        mPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public void setCallback(ICallBack<List<String>> callback) {
        mCallback = callback;
    }
}
