/*
 * Fills its own layout with a content page from KsAdSDK. Each time the view is created, it builds
 * a scene from AdPosition.POSID_CONTENT_PAGE.posId and asks the SDK's load manager for a page. It
 * then puts that page's fragment into the content_video_layout container through the child
 * fragment manager.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.AdPosition;

import com.dorvilio.android.funvideo.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

public final class ContentFragment extends Fragment {

    @SuppressLint("StaticFieldLeak")
    public static ContentFragment instance;

    public View contentView;
    public KsContentPage contentPage;

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        contentView = inflater.inflate(R.layout.fragment_content_alliance, container, false);

        KsScene scene = new KsScene.Builder(AdPosition.POSID_CONTENT_PAGE.posId).build();
        // A new page is loaded on every view creation, and earlier pages are not reused.
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        // The content page's fragment is placed into this fragment's child fragment manager
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The container is looked up in this fragment's view, so content_video_layout must exist
        // in the inflated layout. Replace swaps out any fragment already placed there.
        fragmentTransaction.replace(R.id.content_video_layout, contentPage.getFragment());
        // commit is asynchronous, so the page fragment is attached after this method returns.
        fragmentTransaction.commit();
        return contentView;
    }
}
