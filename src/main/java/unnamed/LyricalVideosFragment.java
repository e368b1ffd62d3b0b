/*
 * Shows a vertical list of the video files found in one save folder, and hands an empty-state view
 * to the adapter. onCreateView inflates the layout and keeps the list and empty views in fields.
 * onResume then reads those fields, so the view must already exist. Subclasses can point
 * saveFolder at another string resource to list a different folder.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/** Activity_MyVideos' page of the saved lyrical videos (the Lysavefolder folder). */
public class LyricalVideosFragment extends Fragment {
    /** The string naming this page's save folder. */
    protected int saveFolder = R.string.Lysavefolder;
    public RecyclerView recyclerView;
    public View emptyView;
    public SavedVideosAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_myvideos, container, false);
        recyclerView = view.findViewById(R.id.videorecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = view.findViewById(R.id.no_video);
        // The layout's refresh button is hidden because this page lists the folder again on every
        // resume.
        view.findViewById(R.id.btrefresh).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listed again on each resume, so a video saved or deleted meanwhile shows.
        adapter = new SavedVideosAdapter(requireActivity(), SavedVideosAdapter.listVideos(Checks.getSaveFolder(getString(saveFolder))), emptyView);
        recyclerView.setAdapter(adapter);
    }
}
