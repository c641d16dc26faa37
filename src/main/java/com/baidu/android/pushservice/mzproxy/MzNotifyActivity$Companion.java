package com.baidu.android.pushservice.mzproxy;

import unnamed.ConstructorMarker;

public final class MzNotifyActivity$Companion {
   private MzNotifyActivity$Companion() {
   }

   public MzNotifyActivity$Companion(ConstructorMarker constructorMarker) {
      this();
   }
}
