// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service that receives
// push messages; here only a Service, so its Context members (getSystemService) are there.
package com.google.firebase.messaging;

import android.app.Service;

public abstract class FirebaseMessagingService extends Service {
}
