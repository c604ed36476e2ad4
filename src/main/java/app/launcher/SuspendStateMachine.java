/*
 * Continuation frame for service.resume, whose fields hold values across a suspension. On
 * resumption it stores the result and sets the top bit of resumeFlags, turning 0 into
 * Integer.MIN_VALUE. It then calls service.resume again with null arguments and this frame.
 */
package app.launcher;

import dralalio.launcher.niagarald.EmailVerificationException;

public final class SuspendStateMachine extends Continuation {

    public String address;
    public String code;
    public int resumeFlags;
    public Object result;
    public Mutex flow;
    public Object state;

    public final dralalio.launcher.niagarald.NiagaraService service;

    public SuspendStateMachine(dralalio.launcher.niagarald.NiagaraService niagaraService, Continuation continuation) {
        super(continuation);
        this.service = niagaraService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EmailVerificationException {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return service.resume(null, null, this);
    }
}
