/*
 * Produces a future render result for an ad response in one of two modes, fixed by which
 * constructor was used. Mode 0 hands the whole job to a RenderCallable on the TaskExecutor, and it
 * renders only when the request parameters carry a target and the RenderPredicate agrees. Mode 1
 * builds a RenderComponent from the component graph, submits a custom-render SYN step, chains an
 * ACK step on the TaskRunner, and maps the ACK future with the component's result. The
 * Object-typed fields hold different kinds of objects in each mode, so each branch casts them back
 * to what its own constructor stored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdRenderer implements AdRenderSource {
    /**
     * Set to 0 by the constructor taking a RenderPredicate and to 1 by the one taking a Context;
     * it selects the branch in both render and canRender.
     */
    public final int mode;
    public final ComponentFactory pipeline;
    /**
     * These shared slots change meaning with mode: context is a Context in mode 1 but a
     * RenderPredicate in mode 0, executor is a TaskRunner or a ScheduledExecutorService, and sink
     * is a CustomRenderHandler or a SignalSource.
     */
    public final Object context;
    public final Object executor;
    public final ExecutorSource scheduler;
    public final Object sink;

    public AdRenderer(Context context, ComponentFactory componentFactory, TaskRunner taskRunner, ExecutorSource executorSource, CustomRenderHandler customRenderHandler) {
        this.mode = 1;
        this.context = context;
        this.pipeline = componentFactory;
        this.executor = taskRunner;
        this.scheduler = executorSource;
        this.sink = customRenderHandler;
    }

    @Override
    public final ResultFuture render(RenderRequest renderRequest, AdResponseConfig adResponseConfig) {
        switch (this.mode) {
            case 0: {
                // Mode 0 defers all work to the callable; scheduler must be a TaskExecutor, or the
                // cast fails.
                RenderCallable callable = new RenderCallable(this, renderRequest, adResponseConfig, 5);
                return ((TaskExecutor) this.scheduler).submit(callable);
            }
            default: {
                Context context = (Context) this.context;
                // A new blank View built on the stored Context serves as the render target.
                View view = new View(context);
                RenderState state = RenderState.DEFAULT;
                // Only the first entry of sizes is used, and an empty list throws here.
                AdSizeSpec sizeSpec = (AdSizeSpec) adResponseConfig.sizes.get(0);
                RenderInputs inputs = new RenderInputs(view, null, state, sizeSpec);
                ResponseContext responseContext = new ResponseContext(renderRequest, adResponseConfig, null);
                AdComponentGraph graph = (AdComponentGraph) this.pipeline;
                AdComponentGraph root = graph.root;
                GraphModule module = graph.module;
                RenderComponent component = new RenderComponent(module, root, responseContext, inputs);
                ViewLoader viewLoader = (ViewLoader) component.viewLoaderProvider.create();
                EventNotifier eventNotifier = (EventNotifier) component.eventNotifierProvider.create();
                ClickHandler clickHandler = (ClickHandler) component.clickHandlerProvider.create();
                ImpressionTracker impressionTracker = (ImpressionTracker) component.impressionTrackerProvider.create();
                ListenerHub listenerHub = (ListenerHub) component.listenerHubProvider.create();
                // The fields of a fresh TaskChain carry the five services just created from the
                // component into the CustomRenderTask, and owner starts as an unset AtomicBoolean.
                TaskChain services = new TaskChain(0);
                services.owner = new AtomicBoolean(false);
                services.tag = viewLoader;
                services.name = eventNotifier;
                services.input = clickHandler;
                services.dependencies = impressionTracker;
                services.future = listenerHub;
                // spec is used without a null check; in mode 1, canRender returns true only when
                // customRender and its id are non-null, so callers are expected to check canRender
                // first.
                CustomRenderSpec spec = adResponseConfig.customRender;
                CustomRenderTask renderTask = new CustomRenderTask(services, spec.name, spec.id);
                TaskType taskType = TaskType.CUSTOM_RENDER_SYN;
                StepCallable stepCallable = new StepCallable(new RenderStep(this, 14, renderTask), 28);
                CompletedFuture none = TaskRunner.NONE;
                List listEmptyList = Collections.emptyList();
                // The SYN step is submitted right away, and its future becomes the last argument
                // of a SYN chain that starts from TaskRunner.NONE with an empty dependency list.
                ResultFuture synFuture = ((TaskExecutor) this.scheduler).submit(stepCallable);
                TaskRunner taskRunner = (TaskRunner) this.executor;
                TaskChain synChain = new TaskChain(taskRunner, taskType, null, none, listEmptyList, synFuture);
                // The ACK chain is built from the finished SYN chain, so ACK is ordered after SYN.
                TaskChain ackChain = taskRunner.chain(synChain.build(), TaskType.CUSTOM_RENDER_ACK);
                // The component's result is wrapped as an already completed future, and the mapper
                // built from it is applied to the ACK future on the default background executor.
                CompletedFuture result = ActivityUtils.completed(component.getResult());
                ResultMapper mapper = new ResultMapper(result, 4);
                TaskExecutor background = BackgroundExecutors.DEFAULT;
                TransformedFuture transformed = ActivityUtils.transform((ResultFuture) ackChain.future, mapper, background);
                // The returned chain copies the ACK chain's owner, tag, name, input and
                // dependencies but replaces its future with the transformed one.
                ResultFuture input = (ResultFuture) ackChain.input;
                List dependencies = (List) ackChain.dependencies;
                TaskRunner owner = (TaskRunner) ackChain.owner;
                Object tag = ackChain.tag;
                String name = (String) ackChain.name;
                return new TaskChain(owner, tag, name, input, dependencies, transformed).build();
            }
        }
    }

    @Override
    public final boolean canRender(RenderRequest renderRequest, AdResponseConfig adResponseConfig) {
        switch (this.mode) {
            case 0:
                // A null target short-circuits to false before the predicate is asked.
                return ((RequestParameters) renderRequest.request.parameters).getTarget() != null
                        && ((RenderPredicate) this.context).canRender(renderRequest, adResponseConfig);
            default:
                // Mode 1 needs a CustomRenderHandler and a custom-render spec with a non-null id;
                // if any of these is missing, the result is false.
                if (this.sink != null) {
                    CustomRenderSpec spec = adResponseConfig.customRender;
                    if (spec != null && spec.id != null) {
                        return true;
                    }
                }
                return false;
        }
    }

    public AdRenderer(ComponentFactory componentFactory, RenderPredicate renderPredicate, SignalSource signalSource, ScheduledExecutorService scheduledExecutorService, TaskExecutor taskExecutor) {
        this.mode = 0;
        this.pipeline = componentFactory;
        this.context = renderPredicate;
        this.sink = signalSource;
        this.executor = scheduledExecutorService;
        this.scheduler = taskExecutor;
    }
}
