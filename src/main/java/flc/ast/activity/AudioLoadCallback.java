/*
 * Loads audio from the device in RxUtil's background step and keeps only files whose extension is
 * exactly "mp3". On delivery it fills the music adapter of the given FileTransferActivity and
 * records whether any track was found.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

//音乐加载中
public final class AudioLoadCallback implements RxUtil.Callback<List<AudioBean>>{
    public final FileTransferActivity activity;
    public AudioLoadCallback(FileTransferActivity activity){
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
        //加载音乐
        List<AudioBean> list = new ArrayList<>();
        List<AudioBean> audioBeans = MediaLoader.loadAudio();
        // A null or empty result from MediaLoader still leads to an empty list being emitted.
        if (audioBeans != null && audioBeans.size() > 0) {
            for (AudioBean audioBean : audioBeans) {
                //此处取MP3
                String type = com.blankj.utilcode.util.FileUtils.getFileExtension(audioBean.getPath());
                if(type.equals("mp3")){
                    list.add(audioBean);
                }
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<AudioBean> list) {
        if (list.size() > 0) {
            FileTransferActivity.getMusicAdapter(activity).setList(list);
            FileTransferActivity.setHaveMusic(activity,true);
        } else {
            FileTransferActivity.setHaveMusic(activity,false);
        }
    }

}
