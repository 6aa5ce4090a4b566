package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class UserApprovalModule extends BaseModule {

    private boolean approved;

    private boolean showHint;

    private boolean rejectable;

    public UserApprovalModule() {
        super(Modules.USER_APPROVAL);
    }

    public UserApprovalModule(boolean approved, boolean showHint, boolean rejectable) {
        super(Modules.USER_APPROVAL);
        this.approved = approved;
        this.showHint = showHint;
        this.rejectable = rejectable;
    }

    public boolean isRejectable() {
        return rejectable;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isShowHint() {
        return showHint;
    }

    @Override
    public void verifyConfiguration(List<Modules> orderedModuleTypes) {
        final boolean containsQrScan = orderedModuleTypes.contains(Modules.QR_SCAN);
        final boolean containsId = orderedModuleTypes.contains(Modules.ID);
        final boolean containsQrScanAndId = containsQrScan && containsId;
        verifyIfAfter(orderedModuleTypes, Modules.SELFIE);
        if(!containsQrScanAndId) {
            if(!containsId) {
                if(!containsQrScan)
                    verifyIfAfterEither(orderedModuleTypes, Modules.ID, Modules.QR_SCAN);
                else verifyIfAfter(orderedModuleTypes, Modules.INE_VALIDATION);
            } else if(!showHint) {
                verifyIfAfter(orderedModuleTypes, Modules.FACE_MATCH);
            }
        } else if(!showHint){
            verifyIfAfterEither(orderedModuleTypes,Modules.FACE_MATCH, Modules.INE_VALIDATION);
        } else {
            verifyIfAfter(orderedModuleTypes, Modules.INE_VALIDATION);
        }

        if(showHint) verifyNotTogether(orderedModuleTypes, Modules.FACE_MATCH);
    }
}
