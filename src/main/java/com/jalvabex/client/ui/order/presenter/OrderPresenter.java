/*
 * Fetches the order totals and turns a count-by-stage map into the rows of a two-column category
 * grid. orderCount reports either the response or the error to OrderUI. putType builds five
 * TypeModel rows, each with two labels, two counts and two icons. The first cell of the first row
 * holds the overall total, and the other nine cells read keys 1 to 9 of the count map. The two
 * overloads differ only in which cell starts selected.
 */
package com.jalvabex.client.ui.order.presenter;

import android.util.SparseArray;

import com.jalvabex.client.R;
import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BaseFragmentPresenter;
import com.jalvabex.client.ui.order.bean.AgentPoints;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.ui.order.bean.TypeModel;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter extends BaseFragmentPresenter<OrderPresenter.OrderUI> {
    /**
     * 订单总数
     */
    public void orderCount() {
        StringHttp.getInstance().orderCount().subscribe(new HttpSubscriber<BaseBean<AgentPoints>>() {
            @Override
            public void onNext(BaseBean<AgentPoints> agentPointsBaseBean) {
                getUI().orderCountSuccess(agentPointsBaseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure is forwarded after the base subscriber has handled it, so the screen
                // learns that the totals did not load.
                getUI().orderCountFailure(e);
            }
        });

    }


    /**
     * Key 1 pairs with the total in row one, then keys 2 and 3, 4 and 5, 6 and 7, and 8 and 9 fill
     * rows two to five. SparseArray.get returns null for a key that is not in the map.
     */
    public List<TypeModel> putType(SparseArray<Integer> count, int total) {
        List<TypeModel> typeModelList = new ArrayList<>();
        TypeModel model = new TypeModel("\u5168\u90e8\u8ba2\u5355", total, R.mipmap.all_order_default, "\u83b7\u5ba2", count.get(1), R.mipmap.get_custom_default);
        // This overload always marks the upper cell of the first row as selected.
        model.setSelectedUp(true);
        typeModelList.add(model);
        typeModelList.add(new TypeModel("\u8e0f\u52d8", count.get(2), R.mipmap.scouting_default, "\u8bbe\u8ba1", count.get(3), R.mipmap.design_default));
        typeModelList.add(new TypeModel("\u7b7e\u7ea6", count.get(4), R.mipmap.sign_default, "\u7269\u6d41", count.get(5), R.mipmap.express_default));
        typeModelList.add(new TypeModel("\u65bd\u5de5", count.get(6), R.mipmap.construct_default, "\u5e76\u7f51", count.get(7), R.mipmap.connected_default));
        typeModelList.add(new TypeModel("\u7ed3\u7b97", count.get(8), R.mipmap.results_default, "\u5df2\u5efa\u6210\u7535\u7ad9", count.get(9), R.mipmap.finish_default));
        return typeModelList;
    }

    /**
     * position indexes the five rows, and selectedUp chooses between the upper and lower cell of
     * that row.
     */
    public List<TypeModel> putType(SparseArray<Integer> count, int total, int position, boolean selectedUp) {
        List<TypeModel> typeModelList = new ArrayList<>();
        TypeModel model = new TypeModel("\u5168\u90e8\u8ba2\u5355", total, R.mipmap.all_order_default, "\u83b7\u5ba2", count.get(1), R.mipmap.get_custom_default);
        typeModelList.add(model);
        typeModelList.add(new TypeModel("\u8e0f\u52d8", count.get(2), R.mipmap.scouting_default, "\u8bbe\u8ba1", count.get(3), R.mipmap.design_default));
        typeModelList.add(new TypeModel("\u7b7e\u7ea6", count.get(4), R.mipmap.sign_default, "\u7269\u6d41", count.get(5), R.mipmap.express_default));
        typeModelList.add(new TypeModel("\u65bd\u5de5", count.get(6), R.mipmap.construct_default, "\u5e76\u7f51", count.get(7), R.mipmap.connected_default));
        typeModelList.add(new TypeModel("\u7ed3\u7b97", count.get(8), R.mipmap.results_default, "\u5df2\u5efa\u6210\u7535\u7ad9", count.get(9), R.mipmap.finish_default));
        // Example: position 2 with selectedUp false marks the lower cell of the third row, while a
        // position of 5 or more leaves every cell unselected.
        if (typeModelList.size() > position) {
            if (selectedUp) {
                typeModelList.get(position).setSelectedUp(true);
            } else {
                typeModelList.get(position).setSelectedDown(true);
            }

        }
        return typeModelList;
    }

    public interface OrderUI extends AppUI {
        void orderCountSuccess(BaseBean<AgentPoints> o);

        void orderCountFailure(Throwable e);

        void orderListSuccess(BaseBean<PagesBean<List<Order>>> o, boolean isResh);
    }
}
