/*
 * Runs when the guidance fragment reports a click: it hides the child fragment held in
 * container_guidance with a system fade, then animates the album art back in.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.R;

class GuidanceDismissListener implements RelaxMusicGuidanceFragment.OnClickRcyListener {
    final RelaxMusicPlayerFragment fragment;

    GuidanceDismissListener(RelaxMusicPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        RelaxMusicGuidanceFragment guidanceFragment = (RelaxMusicGuidanceFragment) fragment.getChildFragmentManager().findFragmentById(R.id.container_guidance);
        // hide leaves the guidance fragment attached, so it can be shown again later without being
        // rebuilt. The fade animations apply to this transaction only.
        fragment.getChildFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).hide(guidanceFragment).commit();
        fragment.animateArt(true);
    }
}
