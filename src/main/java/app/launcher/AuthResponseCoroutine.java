/*
 * Coroutine body that sends one request through the client's apiClient and decodes the reply with
 * the AuthenticationResponse serializer, returning whatever ApiRequests.execute returns. create
 * copies the client and request into a fresh instance, and invoke builds that instance and starts
 * it with a Unit result.
 */
package app.launcher;

import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.niagarald.LauncherClient;

public final class AuthResponseCoroutine extends SuspendLambda implements Function2 {
    public final LauncherClient client;
    public final HttpRequest request;

    public AuthResponseCoroutine(LauncherClient client, HttpRequest request, Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.client = client;
        this.request = request;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new AuthResponseCoroutine(this.client, this.request, completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((AuthResponseCoroutine) create((Continuation) obj2, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        return ApiRequests.execute(this.client.apiClient, this.request, new SerializerHolder(17, AuthenticationResponse.Companion.serializer()));
    }
}
