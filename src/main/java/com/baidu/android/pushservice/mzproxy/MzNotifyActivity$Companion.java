package com.baidu.android.pushservice.mzproxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MzNotifyActivity$Companion {
   private MzNotifyActivity$Companion() {
   }

   public MzNotifyActivity$Companion(DefaultConstructorMarker constructorMarker) {
      this();
   }
}
