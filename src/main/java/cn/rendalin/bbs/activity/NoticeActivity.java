/*
 * Shows the user's notices in a paged list backed by MessageViewModel. initActivity fetches the
 * first page. Refresh and load-more change the view model's page counter and fetch again. The list
 * observer reads the same counter to choose between replacing and appending. An empty result ends
 * load-more, and tapping a notice opens its post when it has one.
 */
package cn.rendalin.bbs.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.rendalin.bbs.adapter.NoticesAdapter;
import cn.rendalin.bbs.base.AppActivity;
import cn.rendalin.bbs.bean.NoticesBean;
import cn.rendalin.bbs.databinding.ActivityNoticeBinding;
import cn.rendalin.bbs.viewmodel.MessageViewModel;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class NoticeActivity extends AppActivity<ActivityNoticeBinding> {
    private MessageViewModel messageViewModel;
    private NoticesAdapter adapter;
    @Override
    protected void initViewModel() {
        messageViewModel = getActivityViewModel(MessageViewModel.class);
    }

    @Override
    protected void initActivity() {
        messageViewModel.getNoticesMessage();
    }

    @Override
    protected void ViewModelEvents() {

        // The adapter is built on the first result. After that, a page above 1 is a load-more, so
        // items are appended and the loading footer is finished; page 1 or lower replaces the
        // whole list.
        messageViewModel.getNoticesListData().observe(this, new Observer<List<NoticesBean.DataBean.ListBean>>() {
            @Override
            public void onChanged(List<NoticesBean.DataBean.ListBean> listBeans) {
                if (adapter == null) {
                    adapter = new NoticesAdapter(listBeans);
                    binding.mRecyclerView.setAdapter(adapter);
                }

                if (messageViewModel.getNoticesPage() > 1) {
                    adapter.addData(listBeans);
                    binding.mRecyclerView.loadMoreComplete();
                } else {
                    adapter.setNewData(listBeans);
                }
            }
        });

        // An empty page means there is nothing more to load. Before any adapter exists there is no
        // list to end, so the call is skipped.
        messageViewModel.getNoticesListDataEmtiy().observe(this, new Observer<List<NoticesBean.DataBean.ListBean>>() {
            @Override
            public void onChanged(List<NoticesBean.DataBean.ListBean> listBeans) {
                if (adapter != null) {
                    binding.mRecyclerView.loadMoreEnd();
                }
            }
        });
    }

    @Override
    protected void setEvents() {

        binding.mRecyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                NoticesBean.DataBean.ListBean listBean = adapter.getItemData(position);
                // Notices whose postid is 0 open nothing; any other id opens the post details,
                // with the id passed as a string.
                if (listBean.getPostid() != 0) {
                    ThemeDetailsActivity.Companion.start(context, listBean.getPostid() + "");
                }
            }
        });

        binding.mRecyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each gesture moves the page counter first and then fetches, because the list
                // observer checks that counter when the data arrives.
                messageViewModel.reduceNoticePage();
                messageViewModel.getNoticesMessage();
            }
        });
        binding.mRecyclerView.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                messageViewModel.addNoticePage();
                messageViewModel.getNoticesMessage();
            }
        });
    }
}
