package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CameraActivity_MembersInjector implements MembersInjector {
    // Counters driving the opaque branch checks
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    public CameraActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    }

    public static MembersInjector<CameraActivity> create(Provider<VideoStreamingManager> provider) {
        CameraActivity_MembersInjector injector = new CameraActivity_MembersInjector(provider);
        int i = stateA + 107;
        stateB = i % 128;
        if (!(i % 2 != 0)) {
            return injector;
        }
        throw null;
    }

    @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.camera.CameraActivity.videoStreamingManager")
    public static void injectVideoStreamingManager(CameraActivity activity, VideoStreamingManager videoStreamingManager) {
        int i = stateA;
        int k = i + 77;
        stateB = k % 128;
        int m = k % 2 != 0 ? 0 : 1;
        activity.videoStreamingManager = videoStreamingManager;
        if (m != 1) {
            try {
                int n = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i += 69;
        stateB = i % 128;
    }

    public final void injectMembers(CameraActivity activity) {
        int i = stateA + 3;
        stateB = i % 128;
        if (!(i % 2 != 0)) {
            injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
            int k = stateA + 79;
            stateB = k % 128;
            if (!(k % 2 != 0)) {
                return;
            }
            throw null;
        }
        injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
        throw null;
    }

    @Override
    public final void injectMembers(Object o) {
        int i = stateB + 77;
        stateA = i % 128;
        boolean even = i % 2 == 0;
        injectMembers((CameraActivity) o);
        if (!even) {
            return;
        }
        throw null;
    }
}
