package app.home.callbacks;

import com.welsaro.bfq.ui.home.AddFileActivity;

import common.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the loaded media list to the adapter once MediaLoader completes; a failed load is told.
 */
public class AddFileObserver implements Observer<Integer> {
    public final AddFileActivity activity;

    public AddFileObserver(AddFileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onComplete() {
        // Reads the mediaList that MediaLoader set before it signalled completion.
        activity.adapter.setNewData(activity.mediaList);
    }

    @Override
    public void onNext(Integer integer) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable throwable) {
        CommonUtils.showToast(activity, "读取媒体文件失败");
    }
}
